package com.norlafen.degla.featuremain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.norlafen.degla.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** M9: the profile, its edit with a cropped photo, and the change of password. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : SignedIn() {

    private fun openProfile() {
        navigate(R.id.profile_nav_graph)
        waitForText(R.id.username_tv, "Demo Rider")
    }

    private fun user() = server.userByPhone("+218", PHONE)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real image to crop and encode
    fun editNameEmailAndCroppedPhoto() {
        openProfile()
        assertEquals(PHONE, text(R.id.phone_et))
        assertEquals("rider@example.com", text(R.id.email_et))

        click(R.id.edit_tv)
        assertEquals(R.id.editFragment, destination())
        waitForText(R.id.username_et, "Demo Rider")
        setText(R.id.email_et, "")
        click(R.id.save_btn)
        assertEquals("Required field", activity { it.findViewById<TextView>(R.id.email_et).error?.toString() })
        assertEquals(R.id.editFragment, destination())
        setText(R.id.username_et, "Rider Two")
        setText(R.id.email_et, "two@example.com")

        // The photo: picked (40x20), cropped by the cropper's activity, then sent with the save.
        click(R.id.user_img)
        val picked = File.createTempFile("picked", ".png")
        ImageIO.write(BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", picked)
        activity {
            val pick = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        idle()
        val crop = activity { shadowOf(it).nextStartedActivityForResult.intent }
        assertEquals(CropImageActivity::class.java.name, crop.component?.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        activity { shadowOf(it).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).resultIntent) }
        idle()

        click(R.id.save_btn)
        waitFor { destination() == R.id.profileFragment && text(R.id.username_tv) == "Rider Two" }
        assertEquals("two@example.com", text(R.id.email_et))
        assertEquals("two@example.com", user().email())
        val photo = ImageIO.read(URL(user().image()))
        assertTrue(user().image(), user().image().endsWith(".jpeg"))
        assertEquals(20, photo.width)
        assertEquals(20, photo.height)
    }

    @Test
    fun changePasswordChecksThenChanges() {
        openProfile()
        click(R.id.change_password_btn)
        assertEquals(R.id.changePasswordFragment, destination())
        fun error(id: Int) = activity { it.findViewById<TextInputLayout>(id).error?.toString() }

        click(R.id.change_password_btn)
        assertEquals("Required field", error(R.id.old_password_il))
        setText(R.id.old_password_et, "000000")
        setText(R.id.new_password_et, "abcdef")
        setText(R.id.c_new_password_et, "abcdeX")
        click(R.id.change_password_btn)
        assertEquals("Passwords don't match", error(R.id.c_new_password_il))

        setText(R.id.c_new_password_et, "abcdef")
        click(R.id.change_password_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "The old password is incorrect." }

        setText(R.id.old_password_et, PASSWORD)
        click(R.id.change_password_btn)
        waitFor { ShadowToast.getTextOfLatestToast() == "Password changed" }
        assertEquals(R.id.profileFragment, destination())
        assertNull(login(PASSWORD))
        assertNotNull(login("abcdef"))
    }
}
