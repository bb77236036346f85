/*
 * Robolectric tests that drive the sign-up screen against the test server reached through
 * `server`, with the login state read through `session()`. Each test opens the form under a shop
 * session and fills or leaves its fields. It walks the division, district, thana and union
 * spinners, where each pick makes the next spinner load its list from the server, then submits and
 * answers the e-mail OTP dialog. The outcome is checked through field errors, toasts, the dialogs
 * shown, the server's request log and member records, and the session. `settle` and `pick` keep
 * the spinner steps in order, because each list arrives asynchronously.
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dradedex.pro.activity.MlmMainActivity;
import com.dradedex.pro.activity.MlmSignupActivity;
import com.dradedex.pro.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Sign-up with the live checks, the address cascade, the e-mail OTP and registration under a sponsor. */
public class SignupTest extends MemberTestBase {

    /**
     * Typed into the e-mail field and also used as the key for `server.otpFor`, so a test can read
     * the code that was mailed to it.
     */
    private static final String EMAIL = "new.member@mail.example";

    private static MlmSignupActivity openSignup() {
        shopSession();
        MlmSignupActivity a = open(MlmSignupActivity.class);
        Spinner division = a.findViewById(R.id.division);
        // Waits until the division list has been answered, so that later picks find their entries.
        idleUntil(() -> division.getCount() == 3);
        return a;
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String error(Activity a, int id) {
        // `String.valueOf` turns a missing error into the text "null", so an assertion on a field
        // with no error fails with a readable value.
        return String.valueOf(((EditText) a.findViewById(id)).getError());
    }

    private static void submit(Activity a) {
        a.findViewById(R.id.submit).performClick();
    }

    /** Idles until the server has had no new request for a while: every list load, and any repeat of it, is answered. */
    private static void settle() {
        // Each round notes the request count and idles 250 ms of wall-clock time. It returns only
        // if no request arrived in that window, so a late answer that starts another load restarts
        // the wait: with 5 requests logged, seeing 6 after the window means another round.
        while (true) {
            int requests = server.log().size();
            long until = System.currentTimeMillis() + 250;
            idleUntil(() -> System.currentTimeMillis() > until);
            if (server.log().size() == requests) return;
        }
    }

    /** Picks the entry text in the spinner; next, when given, is the spinner that then loads its list. */
    private static void pick(Activity a, int spinner, String text, Integer next) {
        // Settles first so the spinner holds its full list. Every entry that matches is selected
        // in turn, so with duplicate texts the last one wins.
        settle();
        Spinner s = a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (text.equals(String.valueOf(s.getItemAtPosition(i)))) s.setSelection(i);
        }
        // Waits for the next spinner to hold more than one entry, which shows that the selection
        // reached the screen and its list load was answered.
        if (next != null) {
            Spinner n = a.findViewById(next);
            idleUntil(() -> n.getCount() > 1);
        }
        // Settles again before asserting, so any reload started by the selection has finished and
        // the check sees the selection that finally holds.
        settle();
        assertEquals(text, String.valueOf(s.getSelectedItem()));
    }

    private static void fillForm(Activity a, String phone, String refer) {
        set(a, R.id.name, "Test Member");
        set(a, R.id.phone, phone);
        // A disabled e-mail field is left as it is; a reopened form during a live OTP session
        // shows the address filled in and locked.
        if (a.findViewById(R.id.email).isEnabled()) set(a, R.id.email, EMAIL);
        set(a, R.id.refer, refer);
        set(a, R.id.nid, "1990123456");
        ((Spinner) a.findViewById(R.id.blood)).setSelection(1);
        set(a, R.id.nominee, "Test Nominee");
        set(a, R.id.relation, "Brother");
        set(a, R.id.nomineeContact, "01811111111");
        // These picks must go top-down, since each one waits for the spinner below it to load.
        pick(a, R.id.division, "Dhaka", R.id.district);
        pick(a, R.id.district, "Dhaka", R.id.thana);
        pick(a, R.id.thana, "Dhanmondi", R.id.union);
        pick(a, R.id.union, "Ward 14", null);
        set(a, R.id.address, "House 7, Road 3");
        set(a, R.id.password, "secret12");
        set(a, R.id.confirmPassword, "secret12");
        ((CheckBox) a.findViewById(R.id.checkboxTerms)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.radioMale)).setChecked(true);
    }

    private static void enterOtp(Dialog otp, String code) {
        ((EditText) otp.findViewById(R.id.otpView)).setText(code);
        otp.findViewById(R.id.updateBtn).performClick();
    }

    @Test
    public void signUpWithTheMailedOtpAddsTheMemberUnderTheSponsor() {
        MlmSignupActivity a = openSignup();
        fillForm(a, "01711000099", "01711000004");
        submit(a);

        Dialog otp = showing(R.id.otpView);
        assertEquals(EMAIL, text(otp.findViewById(R.id.email)));
        View pins = otp.findViewById(R.id.otpView), card = (View) pins.getParent();
        // The OTP boxes must have a laid-out width that fits inside the card's width minus its
        // left and right padding.
        assertTrue("OTP boxes cut off", pins.getWidth() > 0 && pins.getWidth() <= card.getWidth() - card.getPaddingLeft() - card.getPaddingRight());
        assertFalse(a.findViewById(R.id.email).isEnabled());
        // Waits until the countdown reads 00:09 or 00:10 with any seconds, so the timer is known
        // to be running.
        idleUntil(() -> Pattern.matches("00:(09|10):\\d\\d", text(otp.findViewById(R.id.countdown))));
        String code = server.otpFor(EMAIL);
        assertNotNull(code);

        enterOtp(otp, "12345");
        assertEquals("Invalid OTP", toast());
        // Chooses a six-digit code that is sure to differ from the real one: "111111" if the
        // mailed code is "000000", otherwise "000000".
        enterOtp(otp, code.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid OTP", toast());
        assertTrue(otp.isShowing());
        enterOtp(otp, code);

        Dialog done = showing(R.id.okBtn);
        assertEquals("Your registration is successful", text(done.findViewById(R.id.message)));
        assertEquals("Registration Successful", toast());
        JsonObject m = server.member("01711000099");
        // The server stores the sponsor as the number 1004, not the mobile typed into the refer
        // field.
        assertEquals(1004, StandInServer.num(m, "sponsor"));
        // The "Ward 14" pick is stored as the union value "1111".
        assertEquals("1111", StandInServer.str(m, "union"));
        assertEquals("A+", StandInServer.str(m, "blood"));
        assertEquals("Male", StandInServer.str(m, "gender"));
        assertTrue(session().isLoggedIn());
        assertEquals("01711000099", session().getUserDetails().get("UserName"));

        done.findViewById(R.id.okBtn).performClick();
        started(a, MlmMainActivity.class);
    }

    @Test
    public void liveChecksTellFreeAndTakenMobilesAndKnownAndUnknownSponsors() {
        MlmSignupActivity a = openSignup();
        TextView userSuggest = a.findViewById(R.id.userSuggest), referSuggest = a.findViewById(R.id.referSuggest);
        TextView referName = a.findViewById(R.id.referName);

        set(a, R.id.phone, "01711000001");
        // The progress view appears as soon as the number is typed, before the five-second idle
        // lets the check run.
        assertEquals(View.VISIBLE, a.findViewById(R.id.userProgress).getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        idleUntil(() -> userSuggest.getVisibility() == View.VISIBLE);
        assertEquals("Try another", text(userSuggest));
        assertEquals(Color.parseColor("#EA2027"), userSuggest.getCurrentTextColor());
        set(a, R.id.phone, "01711000099");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        idleUntil(() -> userSuggest.getVisibility() == View.VISIBLE);
        assertEquals("OK", text(userSuggest));
        assertEquals(Color.parseColor("#009432"), userSuggest.getCurrentTextColor());

        set(a, R.id.refer, "01799999999");
        // While the sponsor lookup is pending, the name shows dashes; an unknown sponsor later
        // clears it to empty.
        assertEquals("-----", text(referName));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        idleUntil(() -> referSuggest.getVisibility() == View.VISIBLE);
        assertEquals("Try another", text(referSuggest));
        assertEquals("", text(referName));
        set(a, R.id.refer, "01711000004");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The known sponsor's name fills in once the lookup is answered.
        idleUntil(() -> "Nasir Hossain".equals(text(referName)));
        assertEquals("OK", text(referSuggest));
    }

    @Test
    public void formChecksEachFieldInTurnBeforeAnyOtpIsSent() {
        MlmSignupActivity a = openSignup();
        // Each submit stops at the first check that fails. The test therefore fixes the fields one
        // at a time, in the order the form checks them.
        submit(a);
        assertEquals("Enter your full name", error(a, R.id.name));
        set(a, R.id.name, "Test Member");
        submit(a);
        assertEquals("Enter your mobile number", error(a, R.id.phone));
        set(a, R.id.phone, "01711000099");
        set(a, R.id.email, "not-an-email");
        submit(a);
        assertEquals("Invalid Email", error(a, R.id.email));
        set(a, R.id.email, EMAIL);
        set(a, R.id.refer, "0171100000");
        submit(a);
        assertEquals("Invalid Sponsor", error(a, R.id.refer));
        set(a, R.id.refer, "01711000004");
        set(a, R.id.nid, "1234567");
        submit(a);
        assertEquals("Invalid NID", error(a, R.id.nid));
        set(a, R.id.nid, "12345678");
        submit(a);
        assertEquals("Select your blood group", toast());
        ((Spinner) a.findViewById(R.id.blood)).setSelection(8);
        submit(a);
        assertEquals("Enter your nominee name", error(a, R.id.nominee));
        set(a, R.id.nominee, "Test Nominee");
        submit(a);
        assertEquals("Enter your nominee relation", error(a, R.id.relation));
        set(a, R.id.relation, "Sister");
        submit(a);
        assertEquals("Enter your nominee contact", error(a, R.id.nomineeContact));
        set(a, R.id.nomineeContact, "01811111111");
        submit(a);
        assertEquals("Please Select Division", toast());
        // Stopping at thana leaves the union unpicked, and the next submit still passes on to the
        // address check.
        pick(a, R.id.division, "Chattogram", R.id.district);
        submit(a);
        assertEquals("Please Select District", toast());
        pick(a, R.id.district, "Cox's Bazar", R.id.thana);
        submit(a);
        assertEquals("Please Select Thana", toast());
        pick(a, R.id.thana, "Ramu", R.id.union);
        submit(a);
        assertEquals("Enter your address", error(a, R.id.address));
        set(a, R.id.address, "Main Road");
        set(a, R.id.password, "12345");
        submit(a);
        assertEquals("Minimum 6 characters", error(a, R.id.password));
        set(a, R.id.password, "secret12");
        set(a, R.id.confirmPassword, "secret13");
        submit(a);
        assertEquals("Password not match", error(a, R.id.confirmPassword));
        set(a, R.id.confirmPassword, "secret12");
        submit(a);
        assertEquals("Please accept terms and conditions", toast());
        ((CheckBox) a.findViewById(R.id.checkboxTerms)).setChecked(true);
        submit(a);
        assertEquals("Please select gender", toast());
        // No request containing "sent_otp" was logged while any check failed, so the OTP is only
        // requested once the whole form passes.
        assertTrue(server.log().stream().noneMatch(l -> l.contains("sent_otp")));

        ((RadioButton) a.findViewById(R.id.radioOther)).setChecked(true);
        submit(a);
        showing(R.id.otpView);
        assertNotNull(server.otpFor(EMAIL));
    }

    @Test
    public void serverRefusesAnUnknownSponsorAndATakenMobile() {
        MlmSignupActivity a = openSignup();
        fillForm(a, "01711000099", "01799999999");
        submit(a);
        // The OTP is correct, so the refusal comes from registration on the server.
        enterOtp(showing(R.id.otpView), server.otpFor(EMAIL));
        awaitToast("Sponsor not found");

        set(a, R.id.refer, "01711000004");
        set(a, R.id.phone, "01711000002");
        // This second submit is answered without the test entering the OTP again.
        submit(a);
        awaitToast("Mobile number already registered");
        // The member list stays at its starting size of 9, so neither refused attempt added a
        // member.
        assertEquals(9, server.list("members").size());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void reopenedDuringALiveOtpSessionTheFormStillRegisters() {
        MlmSignupActivity first = openSignup();
        fillForm(first, "01711000099", "01711000004");
        submit(first);
        Dialog otp = showing(R.id.otpView);
        // Closing the dialog and leaving the screen keeps the OTP session stored for this device.
        otp.findViewById(R.id.closeBtn).performClick();
        first.findViewById(R.id.backBtn).performClick();
        assertTrue(first.isFinishing());
        // a later dashboard load on this phone stores the role beside the OTP session
        session().updateUserRole(1);

        MlmSignupActivity a = openSignup();
        EditText email = a.findViewById(R.id.email);
        assertEquals(EMAIL, email.getText().toString());
        assertFalse(email.isEnabled());
        // The reopened form shows the OTP dialog again at once, for the session that is still
        // live.
        enterOtp(showing(R.id.otpView), server.otpFor(EMAIL));
        // Verifying the OTP does not register by itself; the form checks still run and stop at the
        // empty name.
        assertEquals("Enter your full name", error(a, R.id.name));

        fillForm(a, "01711000099", "01711000004");
        submit(a);
        showing(R.id.okBtn);
        assertEquals(1004, StandInServer.num(server.member("01711000099"), "sponsor"));
        // Registration keeps the stored role and resets the e-mail session time to zero.
        assertEquals(1, session().getUserRole());
        assertEquals(0, session().getEmailSessionTime());
    }
}
