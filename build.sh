#!/usr/bin/env bash
# Builds and tests the app with Maven; what Maven can't do alone is prepared first under target/:
# the classes of AAR dependencies as jars, and the resources compiled by Debian's aapt.
#   ./build.sh          install aapt if missing, prepare, mvn test
#   ./build.sh start [signed-in]   prepare, then launch the app under Robolectric (StartApp) and
#                       print its screens; signed-in: as the seeded rider who signed in before
#   ./build.sh prepare  only the preparation
set -euo pipefail
cd "$(dirname "$0")"
P=target/prep
REPO=target/aar-repo
M2=${M2_REPO:-$HOME/.m2/repository}
MVN="mvn -B -q"
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

install_tools() {
  if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
  fi
}

rewrite_res() {
  # aapt v1 reads neither aapt2-only syntax nor res/navigation: rewrite both to v1 syntax of the
  # same meaning, and declare every @+id before its forward uses.
  python3 - "$@" <<'EOF'
import glob, os, re, shutil, sys
for res in sys.argv[1:]:
    if not os.path.isdir(res):
        continue
    macros = {}
    for f in glob.glob(f"{res}/values*/*.xml"):
        for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f).read(), re.S):
            macros[name] = body.strip()
    fractions = {n for f in glob.glob(f"{res}/values*/*.xml") for n in re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', open(f).read())}
    ids = set()
    for f in glob.glob(f"{res}/*/*.xml"):
        s = open(f).read()
        t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", s, flags=re.S)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<id name=', '<item type="id" name=', t)
        t = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', t)
        t = re.sub(r'@dimen/([\w.]+)', lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), t)
        ids.update(re.findall(r'@\+id/([\w.]+)', t))
        if t != s:
            open(f, "w").write(t)
    nav = f"{res}/navigation"
    items = []
    if os.path.isdir(nav):
        os.makedirs(f"{res}/xml", exist_ok=True)
        for f in os.listdir(nav):
            shutil.copy(f"{nav}/{f}", f"{res}/xml/{f}")
            items.append(f'<item type="navigation" name="{f[:-4]}">@xml/{f[:-4]}</item>')
        shutil.rmtree(nav)
    if ids or items:
        os.makedirs(f"{res}/values", exist_ok=True)
        open(f"{res}/values/zz_aapt_ids.xml", "w").write(
            "<resources>" + "".join(f'<item type="id" name="{i}"/>' for i in sorted(ids)) + "".join(items) + "</resources>\n")
EOF
}

# The AAR step runs again only when pom.xml changes.
deps() {
  [ -f $P/aars.txt ] && [ $P/aars.txt -nt pom.xml ] && return
  rm -rf $P && mkdir -p $P/fetch $REPO
  # A Maven extension that puts dependencies of type aar on the class path as jars.
  mkdir -p $P/ext/META-INF/plexus
  cat > $P/ext/META-INF/plexus/components.xml <<'EOF'
<component-set><components><component>
  <role>org.apache.maven.artifact.handler.ArtifactHandler</role><role-hint>aar</role-hint>
  <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
  <configuration><type>aar</type><extension>jar</extension><language>java</language>
    <addedToClasspath>true</addedToClasspath></configuration>
</component></components></component-set>
EOF
  (cd $P/ext && jar cf ../aar-ext.jar META-INF)

  # Tools from Central: Kotlin 2.0's kotlin/Metadata for kapt (Dagger 2.50 reads metadata up to
  # 2.0) and the parcelize compiler plugin.
  $MVN $DEP:get -Dartifact=org.jetbrains.kotlin:kotlin-stdlib:2.0.21 -Dtransitive=false
  $MVN $DEP:get -Dartifact=org.jetbrains.kotlin:kotlin-parcelize-compiler:2.2.21 -Dtransitive=false
  cp $M2/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar $P/kotlin-parcelize-compiler.jar
  local meta=$REPO/local/build/kotlin-metadata-2.0/1
  mkdir -p $meta $P/meta
  (cd $P/meta && unzip -q -o $M2/org/jetbrains/kotlin/kotlin-stdlib/2.0.21/kotlin-stdlib-2.0.21.jar 'kotlin/Metadata*.class' && jar cf ../meta.jar kotlin)
  cp $P/meta.jar $meta/kotlin-metadata-2.0-1.jar
  printf '<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>kotlin-metadata-2.0</artifactId><version>1</version></project>\n' > $meta/kotlin-metadata-2.0-1.pom

  # The dependency closure, then every AAR in it.
  $MVN $DEP:collect -Dmaven.ext.class.path=$P/aar-ext.jar -DoutputFile=$P/deps.txt -DexcludeReactor=false
  python3 - "$M2" "$P" "$REPO" <<'EOF'
import os, re, sys
m2, p, repo = sys.argv[1:]
aars = []
for line in open(f"{p}/deps.txt"):
    m = re.match(r"\s+([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([\w.\-]+):(\w+)", line)
    if not m:
        continue
    g, a, t, v, _ = m.groups()
    pom = f"{m2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    packaging = re.search(r"<packaging>(\w+)</packaging>", open(pom).read()) if os.path.exists(pom) else None
    if t == "aar" or (packaging and packaging.group(1) == "aar"):
        aars.append((g, a, v))
deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
               "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
               for g, a, v in sorted(set(aars)))
open(f"{p}/fetch/pom.xml", "w").write(
    "<project><modelVersion>4.0.0</modelVersion><groupId>local.build</groupId><artifactId>fetch</artifactId>"
    f"<version>1</version><dependencies>{deps}</dependencies></project>")
open(f"{p}/aars.txt", "w").write("".join(f"{g} {a} {v}\n" for g, a, v in sorted(set(aars))))
EOF
  $MVN -f $P/fetch/pom.xml $DEP:resolve

  # Each AAR's classes (with the jars under its libs/) as the jar of the same coordinates; its
  # res/ and manifest package for aapt.
  : > $P/packages.txt
  while read -r g a v; do
    local aar=$M2/${g//.//}/$a/$v/$a-$v.aar dir=$P/aar/$g-$a out=$REPO/${g//.//}/$a/$v
    mkdir -p $dir/classes $out
    unzip -q -o "$aar" -d $dir
    [ -f $dir/classes.jar ] && (cd $dir/classes && unzip -q -o ../classes.jar)
    for lib in $dir/libs/*.jar; do [ -f "$lib" ] && (cd $dir/classes && unzip -q -o "../libs/$(basename "$lib")"); done
    rm -rf $dir/classes/META-INF/*.SF $dir/classes/META-INF/*.RSA
    mkdir -p $dir/classes/META-INF && (cd $dir/classes && jar cf "$OLDPWD/$out/$a-$v.jar" .)
    printf '<metadata><groupId>%s</groupId><artifactId>%s</artifactId><versioning><versions><version>%s</version></versions></versioning></metadata>\n' \
      "$g" "$a" "$v" > $REPO/${g//.//}/$a/maven-metadata.xml
    if [ -d $dir/res ] && [ -n "$(ls -A $dir/res)" ]; then
      sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1 >> $P/packages.txt
    fi
  done < $P/aars.txt
  rewrite_res $P/aar/*/res
}

resources() {
  local libres=()
  for res in $P/aar/*/res; do [ -n "$(ls -A $res)" ] && libres+=(-S $res); done
  rm -rf $P/appres $P/android $P/assets
  cp -r src/main/res $P/appres
  # The libraries' assets (libphonenumber's metadata) go into the resources file too.
  mkdir -p $P/assets
  for a in $P/aar/*/assets; do [ -d "$a" ] && cp -r "$a"/. $P/assets/; done
  rewrite_res $P/appres

  # Framework names newer than this aapt's framework-res, with their real public ids.
  mkdir -p $P/android/res/values
  local allj=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
  [ -f $allj ] || $MVN $DEP:get -Dartifact=org.robolectric:android-all:15-robolectric-14663667-2 -Dtransitive=false
  python3 - $P $allj <<'EOF'
import re, subprocess, sys
import glob
p, jar = sys.argv[1:]
used = {n for f in glob.glob(f"{p}/aar/*/res/*/*.xml") for n in re.findall(r"@android:color/(system_\w+)", open(f).read())}
wanted = {"attr": ["lStar"], "color": sorted(used)}
out = ["<resources>"]
for typ, names in wanted.items():
    consts = subprocess.run(["javap", "-constants", "-cp", jar, f"android.R${typ}"], capture_output=True, text=True).stdout
    for n in names:
        m = re.search(rf"int {n} = (-?\d+);", consts)
        if m:
            out.append(f'<public type="{typ}" name="{n}" id="0x{int(m.group(1)) & 0xffffffff:08x}"/>')
            out.append(f'<attr name="{n}" format="float"/>' if typ == "attr" else f'<color name="{n}">#000000</color>')
out.append("</resources>")
open(f"{p}/android/res/values/public.xml", "w").write("\n".join(out) + "\n")
EOF
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > $P/android/AndroidManifest.xml
  aapt package -f -x -M $P/android/AndroidManifest.xml -S $P/android/res -I $FRAMEWORK -F $P/android.apk

  mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S $P/appres "${libres[@]}" -A $P/assets \
    -I $FRAMEWORK -I $P/android.apk \
    --extra-packages "$(sort -u $P/packages.txt | grep -vx com.norlafen.degla | paste -sd:)" \
    -J target/generated-sources/r -F target/resources.ap_
}

case "${1:-test}" in
  prepare) deps && resources ;;
  start) deps && resources && mvn -B -Dmaven.ext.class.path=$P/aar-ext.jar test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.signedIn=$([ "${2:-}" = signed-in ] && echo true || echo false) ;;
  test) install_tools && deps && resources && mvn -B -Dmaven.ext.class.path=$P/aar-ext.jar test ;;
esac
