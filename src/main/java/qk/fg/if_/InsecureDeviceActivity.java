/*
 * Shows a blocking screen that explains why the app will not run, driven by two extras on the
 * launching intent: an int "type" and an optional "appName". onCreate binds the layout's views,
 * then getTitle and getMessage turn the type code into a plain header and an HTML body, and only
 * the body's bold and line-break tags are rendered. The back key is swallowed, so the exit button
 * is the only way out. Pressing it closes this activity's task stack and then calls
 * TamperGuard.killSuspiciousProcesses.
 */
package qk.fg.if_;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnenor.security.R;

public class InsecureDeviceActivity extends Activity {
    /**
     * These view references are null until onCreate assigns them from the inflated layout, so they
     * must not be used before that.
     */
    TextView txtHeader, txtTitle, txtMessage;
    Button exitButton;
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call, otherwise every lookup below
        // returns null and the setText calls that follow throw.
        setContentView(R.layout.telnenor_insecure_settings);

        txtHeader = (TextView) findViewById(R.id.txtTelnenorSettingsHeader);
        imageView = (ImageView) findViewById(R.id.imgTelnenorSettingsLogo);
        txtTitle = (TextView) findViewById(R.id.txtTelnenorSettingsTitle);
        txtMessage = (TextView) findViewById(R.id.txtTelnenorSettingsMessage);
        exitButton = (Button) findViewById(R.id.btnTelnenorSettingsExit);

        // A missing "type" extra yields 0, which matches no case in getTitle or getMessage, so
        // both fall through to their default generic texts.
        int type = getIntent().getIntExtra("type", 0);
        String appName = "";
        // The app name is filled in only when the extra exists and is read only by case 9 of
        // getMessage.
        if(getIntent().hasExtra("appName")) {
            appName = getIntent().getStringExtra("appName");
        }

        // The header is plain text, while the message below goes through Html.fromHtml so that its
        // <br/> and <b> tags become line breaks and bold text.
        txtHeader.setText(getTitle(type));
        txtTitle.setText("Details of the issue");
        txtMessage.setText(Html.fromHtml(getMessage(type, appName)));

        // This is the only dismissal path, because onBackPressed is overridden to do nothing.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity. finish() then marks this one as finishing too, and
                // TamperGuard.killSuspiciousProcesses runs only after both calls.
                finishAffinity();
                finish();
                TamperGuard.killSuspiciousProcesses();
            }
        });
    }

    /**
     * Maps the detection code to a header: codes 1 to 10 each have their own title. Any other
     * value, including the 0 produced by a missing extra, prints a notice to standard output and
     * returns the generic header.
     */
    String getTitle(int type) {
        String title = "";
        switch (type) {
            case 1 : //tamper
                title = "Application tampering detected";
                break;
            case 2 : //debugger
                title = "Debugger not supported";
                break;
            case 3 : //rooted
                title = "Rooted devices not supported";
                break;
            case 4 : //emulator
                title = "Emulator not supported";
                break;
            case 5 : //USB debugging
                title = "USB Debugging not supported";
                break;
            case 6 : //Unknown source installation
                title = "Unknown Source Installation not supported";
                break;
            case 7:
                title = "APK Signature Tampering Detected";
                break;
            case 8:
                title = "Frida service is running in background detected";
                break;
            case 9:
                title = "Lucky Patcher is installed on the device";
                break;
            case 10:
                title = "Wireless Debugging is not supported";
                break;
            default:
                System.out.println("Un supported type");
                title = "Insecure device settings";
                break;
        }
        return title;
    }

    /**
     * Leaving out the call to super.onBackPressed is what stops the system's default finish, so
     * the back key does nothing at all.
     */
    @Override
    public void onBackPressed() {
        //do nothing here. User can only exit after pressing on Exit Button.
    }

    /**
     * Builds the HTML body for the same codes that getTitle uses and returns the generic text for
     * anything else. Only case 9 uses appName, placing it in the markup twice without escaping.
     * For example, type 9 with appName "X" gives text containing "detected that <b>X</b> is
     * installed" and "Please uninstall the app X".
     */
    String getMessage(int type, String appName) {
        String message = "";
        switch (type) {
            case 1 : //tamper
                message = "We have detected that the application has been tampered with after publishing." +
                        "It may contain harmful/malicious code and is blocked for your safety." +
                        "<br/><br/><b>Please download the app from the recommended app store.</b>" +
                        "<br/><br/> Please contact support team for more details.";
                break;
            case 2 : //debugger
                message = "We have detected that a debugger is attached to the application." +
                        "<br/><br/><b>Please disconnect the debugger and restart the app</b>" +
                        "<br/><br/>Please contact support team for more details.";
                break;
            case 3 : //rooted
                message = "We have detected that the application is running on a rooted device." +
                        " For security reasons, the app is engineered not to launch in a rooted device." +
                        "<br/><br/><b>Please launch the app in a non-rooted device</b>" +
                        "<br/><br/>Please contact support team for more details.";
                break;
            case 4 : //emulator
                message = "We have detected that the application is running on an emulator." +
                        " For security reasons, the app is engineered not to launch in an emulator." +
                        "<br/><br/><b>Please launch the app in real device</b>" +
                        "<br/><br/>Please contact support team for more details.";
                break;
            case 5 : //USB debugging
                message = "USB debugging option is enabled in device settings." +
                        "For security reasons, the app is engineered not to launch when this setting is enabled." +
                        "<br/><br/><b>Please turn off Android Settings > Developer Options > USB Debugging option" +
                        " and reopen the application.</b>" +
                        "<br/><br/>Please contact support team for more details.";
                break;
            case 6 : //Unknown source installation
                message = "Install from unknown sources is enabled in device settings." +
                        " For security reasons, the app is engineered not to launch when this setting is enabled." +
                        "<br/><br/><b>Please turn off Android Settings > Security > Unknown sources option" +
                        " and reopen the application.</b>" +
                        "<br/><br/>Please contact support team for more details.";
                break;
            case 7: //Apk signature tampering
                message = "We have detected that the application has been tampered with key store file." +
                        "It may contain harmful/malicious code and is blocked for your safety." +
                        "<br/><br/><b>Please download the app from the recommended app store.</b>" +
                        "<br/><br/> Please contact support team for more details.";
                break;
            case 8: // frida service is running
                message = "we have detected that frida server is running on the device.For security reasons," +
                        " the app is engineered not to launch on device with frida server" +
                        " <br/> <br/><b> Please close frida service and relaunch the application.</b>." +
                        "<br/> <br/> Please contact support team for more details";
                break;
            case 9: // Lucky patcher is installed
                // When the "appName" extra was absent, appName is still the initial empty value
                // here, so the sentence renders with nothing between the bold tags.
                message = "we have detected that <b>"+ appName + "</b> is installed on the device." +
                        "For security reasons, the app is engineered not to launch when insecure app is installed." +
                        " <br/><br/><b> Please uninstall the app " + appName + " from the device.</b><br/> " +
                        "<br/> Please contact support team for more details";
                break;
            case 10: //Wireless debugging
                message = "Wireless debugging option is enabled in device settings." +
                        "For security reasons, the app is engineered not to launch when this setting is enabled." +
                        "<br/><br/><b>Please turn off Android Settings > Developer Options > Wireless debugging option" +
                        " and reopen the application.</b>" +
                        "<br/><br/>Please contact support team for more details.";
                break;
            default:
                message = "We have detected insecure device settings. For security reasons, the app is engineered not to launch on device.<br/> <br/> Please contact support team for more details";
                break;
        }
        return message;
    }
}
