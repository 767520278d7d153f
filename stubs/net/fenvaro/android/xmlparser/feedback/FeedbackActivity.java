// Stand-in for the in-house SDK's FeedbackActivity: a box for the user's feedback, sent through the user's mail app with the app's name as the subject.
package net.fenvaro.android.xmlparser.feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class FeedbackActivity extends Activity {
    /** The request code callers start this screen with. */
    public static int requestCode = 4112;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        final EditText text = new EditText(this);
        text.setHint("Tell us what you think");
        text.setGravity(Gravity.TOP | Gravity.START);
        text.setMinLines(5);
        root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String body = text.getText().toString().trim();
            if (TextUtils.isEmpty(body)) {
                text.setError("Please write something first");
                return;
            }
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(getApplicationInfo().loadLabel(getPackageManager())));
            mail.putExtra(Intent.EXTRA_TEXT, body);
            try {
                startActivity(mail);
                setResult(RESULT_OK);
                finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No mail app found", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
