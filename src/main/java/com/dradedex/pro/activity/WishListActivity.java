/*
 * Shows the wish list screen. onCreate inflates the layout through ActivityEcomWistBinding and
 * sets the binding's root as the content. It then pads the binding's main view by the system bar
 * insets so edge-to-edge content stays clear of the bars.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dradedex.pro.databinding.ActivityEcomWistBinding;

public class WishListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityEcomWistBinding binding = ActivityEcomWistBinding.inflate(getLayoutInflater());
        // The binding's root must be the view handed to setContentView; otherwise binding.main
        // refers to views that are not on screen.
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
