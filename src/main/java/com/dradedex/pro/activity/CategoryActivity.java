/*
 * Shows a screen whose title comes from the launching intent. onCreate lays the content out edge
 * to edge, pads the view with id main by the system bar insets, then copies the "categoryName"
 * string extra into the title view.
 */
package com.dradedex.pro.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.dradedex.pro.R;

public class CategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ecom_category);
        // EdgeToEdge lets content draw under the status and navigation bars, so the root is padded
        // by their insets. Returning the insets unchanged leaves them available to child views as
        // well.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        TextView title = findViewById(R.id.title);
        // If the intent has no such extra, getStringExtra returns null and the title shows no
        // text.
        title.setText(getIntent().getStringExtra("categoryName"));
    }
}
