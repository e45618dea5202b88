/*
 * Contact screen that validates a name, phone and message form and turns it into an email draft.
 * It also lets the user open a web page or place calls to the shown numbers. onCreate inflates the
 * layout, binds views in initviews, then asks for INTERNET and CALL_PHONE through AskPermissions
 * before wiring the send button. The call handlers check CALL_PHONE again at click time, because
 * the request may be refused or still pending.
 */
package com.belnonor.animationdemo.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnonor.animationdemo.AskPermissions;
import com.belnonor.animationdemo.R;
import com.belnonor.animationdemo.utility.Utility;

public class Contactus extends AppCompatActivity  implements View.OnClickListener{
    private EditText editname;
    private EditText editphone;
    private EditText editmessage;
    private TextView title;
    private Button sendemail;
    /**
     * name, phone and message are copied from the fields only after all checks pass, then combined
     * into mesphn as the email body.
     */
    private String name;
    private String phone;
    private String message;
    private String mesphn;
    private TextView landlineno;
    private TextView cellno;
    private TextView mobileno;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contactus);
        initviews();
        // The boolean result is ignored. The prompt, if any, runs asynchronously while the screen
        // continues setting up.
        AskPermissions.checkPermission(Contactus.this);
        title.setText(R.string.contact);
        sendemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility utility=new Utility();
                // Checks run in order and stop at the first failure, showing one toast each time:
                // empty name, empty phone, phone failing isvalidphonenumber, then empty message.
                // For example, a filled name with an empty phone shows only the phone prompt.
                if (!utility.hasvalue(editname.getText().toString()))
                    Toast.makeText(Contactus.this,"Please Enter your name",Toast.LENGTH_SHORT).show();
                else if (!utility.hasvalue(editphone.getText().toString()))
                    Toast.makeText(Contactus.this,"Please Enter Phone Number",Toast.LENGTH_SHORT).show();
                else if (!utility.isvalidphonenumber(editphone.getText().toString()))
                    Toast.makeText(Contactus.this,"Please Enter 10 digits Number",Toast.LENGTH_SHORT).show();
                else if (!utility.hasvalue(editmessage.getText().toString()))
                    Toast.makeText(Contactus.this,"Please Enter some Text",Toast.LENGTH_SHORT).show();
                else {
                    name = editname.getText().toString();
                    phone = editphone.getText().toString();
                    message = editmessage.getText().toString();
                    // The body is the phone, a space, then the message; the name goes in the
                    // subject.
                    mesphn=phone+" "+message;
                    String to = "contact@studio.example";
                    // ACTION_SENDTO with a mailto URI limits handlers to email apps, and
                    // createChooser lets the user pick one each time.
                    Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
                    email.putExtra(Intent.EXTRA_SUBJECT, name);
                    email.putExtra(Intent.EXTRA_TEXT, mesphn);
                    startActivity(Intent.createChooser(email, "Send email..."));
                }
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
    }

    private void initviews() {
        editname=(EditText)findViewById(R.id.editname);
        editphone=(EditText)findViewById(R.id.editphone);
        editmessage=(EditText)findViewById(R.id.editmessage);
        sendemail=(Button)findViewById(R.id.sendemail);
        ImageView logo=(ImageView)findViewById(R.id.logo);
        title=(TextView)findViewById(R.id.title);
        TextView emailid=(TextView)findViewById(R.id.emailid);
        landlineno=(TextView)findViewById(R.id.landlineno);
        cellno=(TextView)findViewById(R.id.cellno);
        mobileno=(TextView)findViewById(R.id.mobileno);
        LinearLayout back=(LinearLayout)findViewById(R.id.back);
        ImageView backicon=(ImageView)findViewById(R.id.back1);
        backicon.setImageResource(R.mipmap.back);
        // This activity handles clicks for the logo, the email text, the three phone numbers and
        // the back area; the send button has its own listener.
        logo.setOnClickListener(this);
        emailid.setOnClickListener(this);
        landlineno.setOnClickListener(this);
        cellno.setOnClickListener(this);
        mobileno.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.logo:
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
                    startActivity(intent);
                break;
            case R.id.emailid:
                // The email text opens the same web page as the logo rather than composing mail.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
                startActivity(intent1);
                break;
            case R.id.landlineno:
                Intent intent2 = new Intent(Intent.ACTION_CALL);
                // Builds the dial URI from the label's trimmed text with + prefixed, so the text
                // "44 20 1234" gives tel:+44 20 1234.
                intent2.setData(Uri.parse("tel:+" + landlineno.getText().toString().trim()));
                // ACTION_CALL dials without further confirmation and needs CALL_PHONE. Without
                // that permission the click returns silently and no call starts.
                if(ActivityCompat.checkSelfPermission(Contactus.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent2);
                break;
            case R.id.cellno:
                Intent intent3 = new Intent(Intent.ACTION_CALL);
                intent3.setData(Uri.parse("tel:+" + cellno.getText().toString().trim()));
                if(ActivityCompat.checkSelfPermission(Contactus.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent3);
                break;
            case R.id.mobileno:
                Intent intent4 = new Intent(Intent.ACTION_CALL);
                intent4.setData(Uri.parse("tel:+" + mobileno.getText().toString().trim()));
                if(ActivityCompat.checkSelfPermission(Contactus.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(intent4);
                break;
            // The back area routes through onBackPressed, which finishes the screen with the
            // left-slide animation.
            case R.id.back:
                onBackPressed();
                overridePendingTransition(R.anim.leftenter, R.anim.leftexit);
                break;
        }

    }
}
