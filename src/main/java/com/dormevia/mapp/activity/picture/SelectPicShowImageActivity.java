/*
 * Shows a grid of picture paths handed in through the "data" intent extra. When one is tapped, it
 * hands that path back to the calling activity as the "path" extra with RESULT_OK and closes.
 * onCreate inflates the layout and looks up the grid before setupGridView attaches the adapter and
 * click listener.
 */
package com.dormevia.mapp.activity.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dormevia.mapp.R;

import java.util.ArrayList;

import gallery.ImageGridAdapter;

public class SelectPicShowImageActivity extends Activity {
    private ArrayList<String> pictures;
    private ImageGridAdapter adapter;
    private GridView gridView;

    public final static int DEFAULT_VALUE = 0;

    private void setupGridView() {
        String title = getIntent().getStringExtra("folderName");
        // The click handler below indexes this same list, so a grid position maps straight to a
        // path.
        pictures = getIntent().getStringArrayListExtra("data");
        adapter = new ImageGridAdapter(this, pictures);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // return the chosen picture path to the caller
                Intent intent = new Intent();
                // position is the grid cell index; the adapter was built from pictures, so tapping
                // the third cell returns pictures.get(2).
                intent.putExtra("path", pictures.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_activity_selectpic_show_image);
        // This has to run before setupGridView, which calls setAdapter on this field.
        gridView = findViewById(R.id.child_grid);
        setupGridView();
    }

}
