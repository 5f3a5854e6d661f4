/*
 * A bare activity whose onCreate only defers to AppCompatActivity; it sets no layout.
 */
package com.dormevia.mapp.activity.home.lesson;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PlayerGsyDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
