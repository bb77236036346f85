/*
 * Shows a retry screen for lost connectivity. The reload button checks the connection again: when
 * it is back, it starts SplashNewActivity and closes this screen, and otherwise it shows an error
 * toast. The exit button just closes the screen.
 */
package com.dradedex.pro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dradedex.pro.R;
import com.dradedex.pro.databinding.ActivityNoInternetBinding;
import com.dradedex.pro.helper.InternetConnection;

import es.dmoral.toasty.Toasty;

public class NoInternetActivity extends AppCompatActivity {

    private InternetConnection internetConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityNoInternetBinding binding = ActivityNoInternetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Edge-to-edge drawing is enabled, so the root view is padded by the system-bar insets to
        // keep content from being drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        internetConnection = new InternetConnection();

        binding.exitBtn.setOnClickListener(v -> finish());
        binding.reloadBtn.setOnClickListener(v -> {

            if(internetConnection.isInternetConnected(NoInternetActivity.this)){
                startActivity(new Intent(NoInternetActivity.this, SplashNewActivity.class));
                // Finishing right after the start removes this screen, so pressing back from the
                // splash does not return here.
                finish();
            }else{
                Toasty.error(NoInternetActivity.this, "No internet connected (*_*)", Toast.LENGTH_SHORT, true).show();
            }

        });

        getWindow().setNavigationBarColor(Color.parseColor("#000000"));


    }
}
