package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int cardBackgroundColor = 2130968760;
    public static int cardCornerRadius = 2130968761;
    public static int cardElevation = 2130968762;
    public static int cardMaxElevation = 2130968764;
    public static int cardPreventCornerOverlap = 2130968765;
    public static int cardUseCompatPadding = 2130968766;
    public static int cardViewStyle = 2130968767;
    public static int contentPadding = 2130968979;
    public static int contentPaddingBottom = 2130968980;
    public static int contentPaddingLeft = 2130968982;
    public static int contentPaddingRight = 2130968983;
    public static int contentPaddingTop = 2130968985;
  }

  public static final class color {
    private color() {}

    public static int cardview_dark_background = 2131099701;
    public static int cardview_light_background = 2131099702;
    public static int cardview_shadow_end_color = 2131099703;
    public static int cardview_shadow_start_color = 2131099704;
  }

  public static final class dimen {
    private dimen() {}

    public static int cardview_compat_inset_shadow = 2131166032;
    public static int cardview_default_elevation = 2131166033;
    public static int cardview_default_radius = 2131166034;
  }

  public static final class style {
    private style() {}

    public static int Base_CardView = 2132082704;
    public static int CardView = 2132082975;
    public static int CardView_Dark = 2132082976;
    public static int CardView_Light = 2132082977;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CardView = new int[] {
        16843071,
        16843072,
        2130968760,
        2130968761,
        2130968762,
        2130968764,
        2130968765,
        2130968766,
        2130968979,
        2130968980,
        2130968982,
        2130968983,
        2130968985
        };

    public static int CardView_android_minHeight = 1;
    public static int CardView_android_minWidth = 0;
    public static int CardView_cardBackgroundColor = 2;
    public static int CardView_cardCornerRadius = 3;
    public static int CardView_cardElevation = 4;
    public static int CardView_cardMaxElevation = 5;
    public static int CardView_cardPreventCornerOverlap = 6;
    public static int CardView_cardUseCompatPadding = 7;
    public static int CardView_contentPadding = 8;
    public static int CardView_contentPaddingBottom = 9;
    public static int CardView_contentPaddingLeft = 10;
    public static int CardView_contentPaddingRight = 11;
    public static int CardView_contentPaddingTop = 12;
  }
}
