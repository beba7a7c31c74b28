/*
 * Opens a chat with a typed number without saving a contact. onBtnOpenChat checks the country code
 * and number fields, joins them with the optional message into a send URL and fires a view intent
 * for it.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import bindings.SendMessageBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.solvonix.statussaver.whatsappstatussaver.R;

import androidx.appcompat.app.AppCompatActivity;

import store.StatusStore;

public class SendMessageActivity extends AppCompatActivity {
    public SendMessageBinding binding;

    /**
     * Only the first empty required field gets an error. Code and number are joined as typed: "1"
     * and "5550100" give 15550100. The message is percent-encoded, so "hi there" becomes
     * hi%20there. If no app handles the intent, the chat_error toast appears.
     */
    public void onBtnOpenChat(View view) {
        if (binding.codeInput.getEditText().getText().toString().isEmpty()) {
            binding.codeInput.setError(getString(R.string.enter_country_code));
        } else if (binding.numberInput.getEditText().getText().toString().isEmpty()) {
            binding.numberInput.setError(getString(R.string.enter_number));
        } else {
            String number = "";
            String msg = "";
            number = binding.codeInput.getEditText().getText().toString() + binding.numberInput.getEditText().getText().toString();

            if (!binding.messageInput.getEditText().getText().toString().isEmpty()) {
                msg = binding.messageInput.getEditText().getText().toString();
            }
            try {
                String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(msg);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(SendMessageActivity.this, getString(R.string.chat_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusStore.applyLanguage(this, StatusStore.language);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_message);
    }

    public void onBtnBack(View view) {
        this.finish();
    }
}
