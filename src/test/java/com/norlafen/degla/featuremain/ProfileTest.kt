/*
 * Exercises the signed-in rider's profile against the local ApiServer: the profile screen, its
 * edit form with and without a new photo, and the change of password. Each step clicks or types
 * through SignedIn's helpers and waits for the screen to show the answer. It then reads the stored
 * user back from the server, or tries a login, to confirm that the change reached the server and
 * not only the screen. For the photo, the image picker and the cropper run as two started
 * activities, and the test hands their results back to the app.
 */
package com.norlafen.degla.featuremain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.rides.SignedIn
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** M9: the profile, its edit without and with a cropped photo, and the change of password. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : SignedIn() {

    private fun openProfile() {
        open(R.id.profile_nav_graph)
        idleUntil("profile") { text(R.id.username_tv) == "Demo Rider" }
    }

    /**
     * Read from the server on each call, so it reflects the latest save.
     */
    private fun user() = server.userByPhone("+218", "912345678")

    /**
     * Any exception from the login post counts as a refused login, so the helper returns a plain
     * yes or no.
     */
    private fun canLogIn(password: String) =
        runCatching { post("user/login", "country_code" to "+218", "phone" to "912345678", "password" to password) }.isSuccess

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real image to crop and encode
    fun editNameEmailAndCroppedPhoto() {
        openProfile()
        assertEquals("912345678", text(R.id.phone_et))
        assertEquals("rider@example.com", text(R.id.email_et))

        click(R.id.edit_tv)
        assertEquals(R.id.editFragment, destination())
        idleUntil("edit form") { text(R.id.username_et) == "Demo Rider" }
        // An empty email must be refused by the form: the field gets the error and the screen
        // stays on the edit destination.
        type(R.id.email_et, "")
        click(R.id.save_btn)
        assertEquals("Required field", view<TextView>(R.id.email_et).error?.toString())
        assertEquals(R.id.editFragment, destination())
        type(R.id.username_et, "Rider Two")
        type(R.id.email_et, "two@example.com")
        click(R.id.save_btn) // without a new photo
        idleUntil("profile updated") {
            destination() == R.id.profileFragment && text(R.id.username_tv) == "Rider Two" && text(R.id.email_et) == "two@example.com"
        }
        // The server now holds the new email, not just the screen.
        assertEquals("two@example.com", user().email())

        // The photo: picked (40x20), cropped by the cropper's activity, then sent with the save.
        click(R.id.edit_tv)
        idleUntil("edit form") { text(R.id.username_et) == "Rider Two" }
        type(R.id.username_et, "Rider Three")
        click(R.id.user_img)
        // The picked image is a real 40 by 20 PNG in a temp file, so the cropper has pixels to
        // work on.
        val picked = File.createTempFile("picked", ".png")
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", picked)
        // Clicking the photo started a picker. It is answered with the file's URI, as if the user
        // had chosen that file.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        idle()
        // Once the pick is handled, the app starts the cropper. Its intent is then run in a real
        // CropImageActivity built with that same intent.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, crop.component?.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        // The cropper finishes on setup with RESULT_OK, and its result intent is passed back as
        // the answer to the crop request.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        idle()

        click(R.id.save_btn)
        idleUntil("photo saved") { destination() == R.id.profileFragment && text(R.id.username_tv) == "Rider Three" }
        // If the stored image path does not end in .jpeg, the path itself is the failure message.
        assertTrue(user().image(), user().image().endsWith(".jpeg"))
        val photo = ImageIO.read(URL(user().image()))
        // The 40 by 20 pick comes back 20 by 20, a square on its shorter side.
        assertEquals(20, photo.width)
        assertEquals(20, photo.height)
    }

    @Test
    fun changePasswordChecksThenChanges() {
        openProfile()
        click(R.id.change_password_btn)
        assertEquals(R.id.changePasswordFragment, destination())
        // The errors are read from the TextInputLayout wrappers, not from the edit texts.
        fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

        // With nothing typed, the old password field is the one that reports the error.
        click(R.id.change_password_btn)
        assertEquals("Required field", error(R.id.old_password_il))
        type(R.id.old_password_et, "000000")
        type(R.id.new_password_et, "abcdef")
        type(R.id.c_new_password_et, "abcdeX")
        click(R.id.change_password_btn)
        assertEquals("Passwords don't match", error(R.id.c_new_password_il))

        type(R.id.c_new_password_et, "abcdef")
        click(R.id.change_password_btn)
        // The form checks pass this time, so the wrong old password reaches the server and the
        // server's message is toasted.
        toastShown("The old password is incorrect.")

        // This is the same password the sign-in uses.
        type(R.id.old_password_et, "123456")
        click(R.id.change_password_btn)
        toastShown("Password changed")
        assertEquals(R.id.profileFragment, destination())
        // The old password must no longer log in, and the new one must.
        assertFalse(canLogIn("123456"))
        assertTrue(canLogIn("abcdef"))
    }
}
