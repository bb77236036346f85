/*
 * Drives the member log-in screen: it types a mobile number and password, clicks log-in, and
 * checks what follows. The first test takes a good log-in through to the member home screen and
 * the saved session, including the user id, name, hashed password and role. The second checks that
 * the two field checks stop bad input before any request reaches the server. It also checks that a
 * password the server refuses leaves the session logged out and the screen open with nothing
 * started. Both tests start from shopSession() and read the result back through session().
 */
package com.dradedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dradedex.pro.activity.MlmLoginActivity;
import com.dradedex.pro.activity.MlmMainActivity;
import com.dradedex.pro.activity.MlmSignupActivity;
import com.dradedex.pro.helper.SessionManager;
import com.dradedex.pro.server.StandInServer;

import org.junit.Test;

/** Member log-in (and the way on to sign-up). */
public class MemberLoginTest extends MemberTestBase {

    /**
     * Sets both fields before the click, so whatever the button runs sees the new text; it does
     * not wait, so each caller idles or asserts on the outcome itself.
     */
    private static void logIn(MlmLoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    @Test
    public void logInStoresTheSessionAndRoleAndOpensMemberHome() {
        shopSession();
        MlmLoginActivity login = open(MlmLoginActivity.class);
        // The sign-up route is checked first, and started() pops that intent off the queue, so the
        // later started() call can only see what logging in launched.
        login.findViewById(R.id.signupBtn).performClick();
        started(login, MlmSignupActivity.class);

        logIn(login, "01711000003", "agent123");
        // Logging in waits on the server, so the test idles until the screen finishes before it
        // looks for the next started activity.
        idleUntil(login::isFinishing);
        started(login, MlmMainActivity.class);
        SessionManager s = session();
        assertTrue(s.isLoggedIn());
        assertEquals("1003", s.getUserDetails().get("userid"));
        assertEquals("01711000003", s.getUserDetails().get("UserName"));
        // The session keeps the password as the server class's md5 of the typed text, not the text
        // itself.
        assertEquals(StandInServer.md5("agent123"), s.getUserDetails().get("UserPass"));
        assertEquals("Salma Begum", s.getUserDetails().get("userFullName"));
        assertEquals(1, s.getUserRole());
    }

    @Test
    public void logInChecksTheFieldsAndShowsTheServersRefusal() {
        shopSession();
        MlmLoginActivity login = open(MlmLoginActivity.class);
        EditText mobile = login.findViewById(R.id.mobile), password = login.findViewById(R.id.password);

        // A ten-digit mobile fails the length check; the next call fixes the mobile but sends a
        // five-letter password.
        logIn(login, "0171100000", "agent123");
        assertEquals("11 characters required", String.valueOf(mobile.getError()));
        logIn(login, "01711000003", "agent");
        assertEquals("minimum 6 characters", String.valueOf(password.getError()));
        // Neither failed field check may reach the server, so the request log is still empty here.
        assertTrue(server.log().isEmpty());

        logIn(login, "01711000003", "wrongpass");
        awaitToast("Wrong mobile number or password");
        assertFalse(session().isLoggedIn());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
