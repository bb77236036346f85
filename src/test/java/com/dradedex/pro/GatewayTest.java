/*
 * Drives the agent's gateway screens through Robolectric against the test server. Each test opens
 * a gateway list by its key and waits for the rows. It then acts on the list or the form and
 * checks both the views and the server's stored records. pickLogo plays both sides of the
 * picker-then-crop handoff by answering each started-for-result intent in turn, which lets a form
 * that needs an image be submitted. The form tests press submit again and again, filling one field
 * per round, so each validation message is seen in the order the screen checks them.
 */
package com.dradedex.pro;

import static com.dradedex.pro.server.StandInServer.num;
import static com.dradedex.pro.server.StandInServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

/** The agent's payment and withdraw gateways, their status switch, and new ones with a cropped logo. */
@Config(shadows = ShadowImageDecoderFd.class)
public class GatewayTest extends MerchantAreaTest {

    /**
     * Runs before each test, so every test starts already signed in as the same agent account.
     */
    @Before
    public void agent() {
        signIn("01711000003");
    }

    /** Picks a photo through the system picker and returns it from uCrop's crop screen, as those two screens do. */
    private static void pickLogo(Activity a) throws IOException {
        // Tapping the camera view must start a content picker for a result; that intent is taken
        // next and its action is checked before it is answered.
        click(view(a, R.id.camera));
        ShadowActivity screen = shadowOf(a);
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A real 48x32 JPEG is written to the cache dir, with the left 24 columns in one color and
        // the rest in another, so the crop step gets a file it can decode.
        File photo = new File(a.getCacheDir(), "photo.jpg");
        BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, x < 24 ? 0x1565C0 : 0xFF8F00);
        ImageIO.write(image, "jpg", photo);
        // Answering the picker with the file's Uri makes the screen start the crop activity;
        // idleUntil(() -> true) gives the looper a pass so that start happens before the next
        // started intent is read.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idleUntil(() -> true);

        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        // The crop screen must be handed the picked photo as input; its output Uri is where the
        // result is expected, so the photo is copied there before RESULT_OK is sent back.
        assertEquals(Uri.fromFile(photo), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Returns only once the preview image is shown, that is, once the screen has accepted the
        // cropped file.
        idleUntil(() -> shown(a, R.id.imagePreView));
    }

    /**
     * String.valueOf turns a field with no error into the text "null", so an assertion against a
     * message fails instead of throwing.
     */
    private static String error(Activity a, int id) {
        return String.valueOf(((TextView) view(a, id)).getError());
    }

    @Test
    public void agentListsPaymentGatewaysAndSwitchesOneOn() {
        // The agent's payment list is expected to hold three gateways: row 2 is a bank showing its
        // holder, while row 1 hides its account field.
        Activity a = open("payment_gateway");
        RecyclerView list = view(a, R.id.rv_payment);
        idleUntil(() -> rows(list) == 3);
        assertEquals("City Bank", text(row(list, 2), R.id.name));
        assertEquals("Holder: Salma Begum", text(row(list, 2), R.id.holder));
        assertFalse(row(list, 1).findViewById(R.id.account).isShown());
        SwitchCompat city = row(list, 2).findViewById(R.id.statusSwitch);
        assertFalse(city.isChecked());

        // Toasts are cleared first so that expectToast sees only the one this click causes; the
        // click then stores status 1 for gateway 5, which started off.
        clearToasts();
        click(city);
        expectToast("Gateway status updated successfully");
        assertEquals(1, num(record("gateways", "id", 5), "status"));
    }

    /** The lists' on/off switches are nine-patches: each one drawn from the apk must carry its compiled chunk. */
    @Test
    public void ninePatchesAreCompiledIntoTheApk() throws IOException {
        // Reads the resource apk path from the test config on the classpath and scans every entry
        // of that zip.
        Properties config = new Properties();
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        try (ZipFile apk = new ZipFile(config.getProperty("android_resource_apk"))) {
            for (ZipEntry png : Collections.list(apk.entries())) {
                if (!png.getName().endsWith(".9.png")) continue;
                // Each .9.png is read as ISO-8859-1 so that every byte maps to exactly one char
                // and the chunk tag can be found as a substring; the entry name becomes the
                // failure message.
                assertTrue(png.getName(), new String(apk.getInputStream(png).readAllBytes(), "ISO-8859-1").contains("npTc"));
            }
        }
    }

    @Test
    public void agentCreatesABankGatewayWithLogoAfterTheFormChecks() throws IOException {
        Activity a = open("payment_gateway");
        idleUntil(() -> rows(view(a, R.id.rv_payment)) == 3);
        clearToasts();
        // Submitting with nothing chosen shows the order of checks: gateway type first, then
        // image, then each text field in turn.
        click(view(a, R.id.submitBtn));
        expectToast("Select Gateway Type");

        // Choosing Bank reveals the bank section, which adds holder, branch and account to the
        // fields that submit checks.
        pick(view(a, R.id.gatewayTypeSp), "Bank");
        assertTrue(shown(a, R.id.bankHeader));
        click(view(a, R.id.submitBtn));
        expectToast("Select Gateway Image");

        pickLogo(a);
        click(view(a, R.id.submitBtn));
        assertEquals("Gateway name is required", error(a, R.id.title));
        type(a, R.id.title, "Prime Bank");
        click(view(a, R.id.submitBtn));
        assertEquals("Holder name is required", error(a, R.id.holder));
        type(a, R.id.holder, "Salma Begum");
        click(view(a, R.id.submitBtn));
        assertEquals("Branch name is required", error(a, R.id.branch));
        type(a, R.id.branch, "Banani");
        click(view(a, R.id.submitBtn));
        assertEquals("Account number is required", error(a, R.id.account));
        type(a, R.id.account, "2101000099");
        click(view(a, R.id.submitBtn));
        assertEquals("Details is required", error(a, R.id.details));
        type(a, R.id.details, "Deposit and upload the slip.");
        click(view(a, R.id.submitBtn));

        expectToast("Gateway created successfully");
        // The new gateway is stored with id 11; its kind is payment because the payment screen was
        // used, and type 1 matches the Bank choice.
        JsonObject created = record("gateways", "id", 11);
        assertEquals("Prime Bank", str(created, "name"));
        assertEquals("payment", str(created, "kind"));
        assertEquals(1, num(created, "type"));
        assertEquals(1003, num(created, "owner"));
        assertFalse(str(created, "image").isEmpty());
        // After creating, the list is read from the controller's current activity and must reach
        // four rows, with the new gateway last.
        Activity again = controller.get();
        RecyclerView list = view(again, R.id.rv_payment);
        idleUntil(() -> rows(list) == 4);
        assertEquals("Prime Bank", text(row(list, 3), R.id.name));
    }

    @Test
    public void agentListsWithdrawGatewaysSwitchesOneOffAndCreatesOne() throws IOException {
        Activity a = open("withdraw_gateway");
        RecyclerView list = view(a, R.id.rv_payment);
        idleUntil(() -> rows(list) == 2);
        SwitchCompat bkash = row(list, 0).findViewById(R.id.statusSwitch);
        assertTrue(bkash.isChecked());
        clearToasts();
        click(bkash);
        expectToast("Gateway status updated successfully");
        assertEquals(0, num(record("gateways", "id", 6), "status"));

        click(view(a, R.id.submitBtn));
        expectToast("Select Gateway Type");
        // Mobile Banking asks only for a name and details, so only those two errors appear before
        // the gateway is created.
        pick(view(a, R.id.gatewayTypeSp), "Mobile Banking");
        click(view(a, R.id.submitBtn));
        expectToast("Select Gateway Image");
        pickLogo(a);
        click(view(a, R.id.submitBtn));
        assertEquals("Gateway name is required", error(a, R.id.title));
        type(a, R.id.title, "Nagad");
        click(view(a, R.id.submitBtn));
        assertEquals("Details is required", error(a, R.id.details));
        type(a, R.id.details, "Paid to your Nagad number.");
        click(view(a, R.id.submitBtn));

        expectToast("Gateway created successfully");
        JsonObject created = record("gateways", "id", 11);
        // Here the same id holds a withdraw gateway of type 2, matching the Mobile Banking choice.
        assertEquals("withdraw", str(created, "kind"));
        assertEquals(2, num(created, "type"));
        // The withdraw list is looked up again through the controller and must grow from two rows
        // to three.
        RecyclerView again = view(controller.get(), R.id.rv_payment);
        idleUntil(() -> rows(again) == 3);
    }
}
