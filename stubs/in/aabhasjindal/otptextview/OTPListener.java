// Stand-in for in.aabhasjindal.otptextview (OtpTextView, served only on JitPack): the listener the OTP view calls.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called on every change of the entered digits. */
    void onInteractionListener();

    /** Called when all the digits are in. */
    void onOTPComplete(String otp);
}
