/*
 * Displays a privacy policy, written as one HTML string in the code, in a TextView and lets the
 * user follow the links it holds. The text is parsed once in onCreate with Html.fromHtml, which
 * turns h2 headings into larger bold lines, turns br tags into line breaks and treats the newline
 * characters in the string as ordinary spaces. Setting LinkMovementMethod afterwards is what makes
 * the anchors respond to taps. A back image returns to the previous screen through onBackPressed.
 * Because the text lives in code, any change to the policy means editing this string and building
 * the app again.
 */
package com.dratara.speedometer.digital.speedbox.odometer;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    private TextView privacy_text;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        // textView35 is the view that receives the policy; setText below replaces any text the
        // layout gave it.
        privacy_text=findViewById(R.id.textView35);

        iv_back=findViewById(R.id.imageView_Privacy_back);

        // The back image acts like the system back action and closes this screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Line breaks inside a paragraph come only from the br tags, because Html.fromHtml folds
        // the string's newline characters into spaces. Each section starts with its own h2
        // heading, so a new section should follow the same pattern. The anchors in the second
        // section point to the privacy pages of the third-party services named in the text.
        privacy_text.setText(Html.fromHtml("<h2> Privacy Policy </h2>\n" +
                "<p> Nimbus Labs built the GPS Speedometer - Odometer, Speed Tracker app as an Ad Supported app.<br>\n" +
                " This SERVICE is provided by Nimbus Labs at no cost and is intended for use as is.<br>\n" +
                " This page is used to inform visitors regarding our policies with the collection, use,<br> \n" +
                " and disclosure of Personal Information if anyone decided to use our Service.<br>\n" +
                " If you choose to use our Service, then you agree to the collection and use of<br> \n" +
                " information in relation to this policy.<br>\n" +
                " The Personal Information that we collect is used for providing and improving the Service.<br> \n" +
                " We will not use or share your information with anyone except as described in this Privacy Policy.<br>\n" +
                " The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions,<br>\n" +
                " which is accessible at GPS Speedometer - Odometer, Speed Tracker<br> \n" +
                " unless otherwise defined in this Privacy Policy.<br>\n" +
                " </p>" +
                "<h2>Information Collection and Use</h2>\n" +
                "<p2> For a better experience, while using our Service, we may require you to provide us<br>\n" +
                " with certain personally identifiable information. The information that we request will<br>\n" +
                " be retained by us and used as described in this privacy policy.<br>\n" +
                " The app does use third party services that may collect information used to identify you.<br>\n" +
                " Link to privacy policy of third party service providers used by the app<br>\n" +
                " <a href=\"https://policies.google.com/privacy\">Google Play Services</a><br>\n" +
                " <a href=\"https://support.google.com/admob/answer/6128543?hl=en\">AdMob</a><br>\n" +
                " <a href=\"https://firebase.google.com/policies/analytics\">Google Analytics for Firebase</a><br>\n" +
                " <a href=\"https://firebase.google.com/support/privacy/\">Firebase Crashlytics</a><br>\n" +
                " <a href=\"https://www.facebook.com/about/privacy/update/printable\">Facebook</a><br>\n" +
                " <a href=\"https://policies.google.com/privacy\">Fabric</a><br>\n" +
                " <a href=\"https://onesignal.com/privacy_policy\">One Signal</a><br>\n" +
                "</p2>" +

                "<h2>Log Data</h2>\n" +
                "<p2>We want to inform you that whenever you use our Service, in a case of an error in<br>\n" +
                "the app we collect data and information (through third party products) on your phone<br> \n" +
                "called Log Data. This Log Data may include information such as your device<br> \n" +
                "Internet Protocol (“IP”) address, device name, operating system version,<br>\n" +
                "the configuration of the app when utilizing our Service,<br>\n" +
                "the time and date of your use of the Service, and other statistics.<br>" +
                "</p2>\n" +
                "\n" +
                "<h2>Cookies</h2>\n" +
                "<p2>Cookies are files with a small amount of data that are commonly used as<br>\n" +
                "anonymous unique identifiers. These are sent to your browser from the websites<br>\n" +
                " that you visit and are stored on your device's internal memory.<br>\n" +
                "This Service does not use these “cookies” explicitly. However, the app may<br> \n" +
                "use third party code and libraries that use “cookies” to collect information and improve<br> \n" +
                "their services. You have the option to either accept or refuse these cookies and<br>\n" +
                "know when a cookie is being sent to your device. If you choose to refuse our<br>\n" +
                "cookies, you may not be able to use some portions of this Service.<br>" +
                "</p2>" +
                "<h2>Service Providers</h2>\n" +
                "<p2>We may employ third-party companies and individuals due to the following reasons:<br>\n" +
                "To facilitate our Service;<br>\n" +
                "To provide the Service on our behalf;<br>\n" +
                "To perform Service-related services; or<br>\n" +
                "To assist us in analyzing how our Service is used.<br>\n" +
                "We want to inform users of this Service that these third parties have access to your<br>\n" +
                " Personal Information. The reason is to perform the tasks assigned to them on our behalf.<br>\n" +
                " However, they are obligated not to disclose or use the information for any other purpose.<br>\n" +
                "</p2>\n" +
                "\n" +
                "<h2>Security</h2>\n" +
                "<p2>\n" +
                "We value your trust in providing us your Personal Information, thus we are striving<br>\n" +
                "to use commercially acceptable means of protecting it. But remember that no method<br>\n" +
                " of transmission over the internet, or method of electronic storage is 100% secure<br>\n" +
                " and reliable, and we cannot guarantee its absolute security.\n"+
                "</p2>\n" +
                "\n" +

                "<h2>Links to Other Sites</h2>\n" +
                "<p2>\n" +
                "This Service may contain links to other sites. If you click on a third-party link, you will<br>\n" +
                " be directed to that site. Note that these external sites are not operated by us.<br> \n" +
                "Therefore, we strongly advise you to review the Privacy Policy of these websites.<br>\n" +
                " We have no control over and assume no responsibility for the content, privacy policies,<br>\n" +
                " or practices of any third-party sites or services.<br>\n" +
                "</p2>\n" +
                "\n" +
                "<h2>Children’s Privacy</h2>\n" +
                "<p2>\n" +
                "These Services do not address anyone under the age of 13. We do not knowingly<br>\n" +
                " collect personally identifiable information from children under 13 years of age.<br>\n" +
                " In the case we discover that a child under 13 has provided us with personal information,<br>\n" +
                " we immediately delete this from our servers. If you are a parent or guardian and you<br>\n" +
                " are aware that your child has provided us with personal information, please contact us<br>\n" +
                " so that we will be able to do necessary actions.\n"+
                "</p2>\n" +
                "\n" +
                "<h2>Changes to This Privacy Policy</h2>\n" +
                "<p2>\n" +
                "We may update our Privacy Policy from time to time. Thus, you are advised to review<br>\n" +
                " this page periodically for any changes. We will notify you of any changes by<br> \n" +
                "posting the new Privacy Policy on this page.<br>\n" +
                "This policy is effective as of 2021-08-03\n" +
                "</p2>\n" +
                "\n" +
                "<h2>Contact Us</h2>\n" +
                "<p2>\n" +
                "If you have any questions or suggestions about our Privacy Policy, do not hesitate<br>\n" +
                " to contact us at contact@nimbuslabs.example.\n"+
                "</p2>"));

        // Without this movement method the anchors show as styled text but taps on them do
        // nothing. With it, a tap on an anchor makes its URLSpan start an ACTION_VIEW intent for
        // that anchor's address.
        privacy_text.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
