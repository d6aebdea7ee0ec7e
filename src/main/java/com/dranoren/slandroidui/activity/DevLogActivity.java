/*
 * A developer screen that shows the entries returned by SLLog.getLog() as one monospace text
 * block, and lets the user copy or clear them. onCreate joins the entries once, so anything logged
 * later appears only when the activity is created again. Copy reads whatever the view currently
 * holds. Clear asks for confirmation, then empties both the SLLog store and the view. Each action
 * is confirmed with a snackbar.
 */
package com.dranoren.slandroidui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidui.R;
import com.dranoren.slandroidui.databinding.ActivityDevLogBinding;

public class DevLogActivity extends AppCompatActivity {

    /**
     * This is kept as a field because the click handlers and the dialog callback reach tvLog after
     * onCreate returns.
     */
    private ActivityDevLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDevLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setTitle(R.string.title_dev_log);
        setSupportActionBar(binding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.tvLog.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyLogToClipboard();
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });

        // Entries are separated by a blank line, so "a" and "b" become "a\n\nb". An empty log
        // gives an empty string.
        String logText = TextUtils.join("\n\n", SLLog.getLog());
        binding.tvLog.setText(logText);
        // Placing the cursor after the last character brings the end of the log, the last entry,
        // into view.
        binding.tvLog.setSelection(binding.tvLog.getText().length());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /******************************
     private
     ******************************/

    private void copyLogToClipboard(){
        // The clipboard service is taken from the application context supplied by
        // SLAndroidPlatform.
        ClipboardManager clipboard = (ClipboardManager) SLAndroidPlatform.getApplication().getSystemService(CLIPBOARD_SERVICE);
        // The clip holds the text as displayed, so after a clear it is empty. "Copied Text" is
        // only the clip's label.
        ClipData clip = ClipData.newPlainText("Copied Text", binding.tvLog.getText());
        clipboard.setPrimaryClip(clip);
        showSnackbar("Copied Dev Log");
    }

    private void showClearDialog(){
        new AlertDialog.Builder(this, R.style.slui_AlertDialog)
                .setTitle("Clear")
                .setMessage("Do you really want to clear the dev log?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The stored log and the view are cleared together, so a later copy or a
                        // reopened screen shows the same empty state.
                        SLLog.clearLog();
                        binding.tvLog.setText("");
                        showSnackbar("Cleared Dev Log");
                    }})
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void showSnackbar(String message){
        // The snackbar is anchored to the root view of this layout.
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }
}
