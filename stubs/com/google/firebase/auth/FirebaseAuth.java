// Stand-in for Firebase Auth's phone sign-in (firebase-auth, not served): "sends" an SMS code by logging it and keeping it for tests (sentCode), and signs in only with the verification id and code of a send.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Logger LOG = Logger.getLogger("FirebaseAuth");

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codeById = new HashMap<>();
    private final Map<String, String> codeByPhone = new HashMap<>();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        String code;
        synchronized (this) {
            code = codeById.get(credential.getVerificationId());
        }
        if (code != null && code.equals(credential.getSmsCode())) source.setResult(new AuthResult() {});
        else source.setException(new FirebaseException(code == null
                ? "The verification ID used to create the phone auth credential is invalid."
                : "The sms verification code used to create the phone auth credential is invalid."));
        return source.getTask();
    }

    /** The last code "sent" to phoneNumber (as given to PhoneAuthOptions), or null: what the user reads in the SMS. */
    public synchronized String sentCode(String phoneNumber) {
        return codeByPhone.get(phoneNumber);
    }

    void send(PhoneAuthOptions options) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        Handler main = new Handler(Looper.getMainLooper());
        String phone = options.phoneNumber;
        if (phone == null || !phone.matches("\\+[1-9][0-9]{6,14}")) {
            main.post(() -> callbacks.onVerificationFailed(
                    new FirebaseException("The format of the phone number provided is incorrect.")));
            return;
        }
        String id = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        synchronized (this) {
            codeById.put(id, code);
            codeByPhone.put(phone, code);
        }
        LOG.info("SMS to " + phone + ": your verification code is " + code);
        main.post(() -> callbacks.onCodeSent(id, new PhoneAuthProvider.ForceResendingToken()));
    }
}
