/*
 * Reads every image path from MediaStore once in onCreate and groups the paths by parent-folder
 * name. The groups go into an insertion-ordered map plus a parallel name list. The grid adapter
 * and the click handler both index that name list, so position N means the Nth folder first seen
 * in the scan. A tap sends the folder's paths to the image screen for a result, and a successful
 * result is handed straight back to this activity's caller.
 */
package com.dormevia.mapp.activity.picture;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormevia.mapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The album picker: the phone's pictures grouped by folder. A tapped folder opens
 * SelectPicShowImageActivity, and the picture chosen there comes back to the caller as the "path"
 * extra.
 */
public class SelectPicActivity extends Activity {
    /**
     * Request code that onActivityResult matches to recognise the image screen's answer.
     */
    private static final int SHOW_IMAGES = 1;

    /**
     * Maps each folder name to its paths in scan order. The LinkedHashMap keeps folders in
     * first-seen order, and folderNames carries that same order for indexing.
     */
    private final Map<String, ArrayList<String>> folders = new LinkedHashMap<>();
    /**
     * Holds the same keys as folders in the same order, so a grid position maps to a key.
     */
    private final List<String> folderNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_activity_selectpic);
        loadPictures();
        GridView gridView = findViewById(R.id.main_grid);
        gridView.setAdapter(new FolderAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            String name = folderNames.get(position);
            Intent intent = new Intent(this, SelectPicShowImageActivity.class);
            intent.putExtra("folderName", name);
            intent.putStringArrayListExtra("data", folders.get(name));
            startActivityForResult(intent, SHOW_IMAGES);
        });
    }

    private void loadPictures() {
        // Asks only for the path column, sorted by DATE_MODIFIED descending. Each folder's list
        // and the folder order therefore follow recency: the folder holding the newest picture
        // comes first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // With no cursor, both lists stay empty and the grid shows nothing.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Rows without a path are skipped rather than stored as null.
            if (path == null) {
                continue;
            }
            File parent = new File(path).getParentFile();
            // Grouping uses the folder's name only, so two same-named folders in different places
            // merge into one entry. A path with no parent goes under the empty name.
            String name = parent == null ? "" : parent.getName();
            // A folder is created only when its first path arrives, so every list holds at least
            // one path; getView relies on this for the cover.
            if (!folders.containsKey(name)) {
                folders.put(name, new ArrayList<>());
                folderNames.add(name);
            }
            folders.get(name).add(path);
        }
        cursor.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty answer keeps this screen open so the user can pick another folder.
        // A real pick is forwarded unchanged with RESULT_OK, and this screen closes too.
        if (requestCode == SHOW_IMAGES && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private class FolderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return folderNames.size();
        }

        @Override
        public Object getItem(int position) {
            return folderNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row view when one is given.
            View view = convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.square_item_grid_selectpic_group, parent, false);
            String name = folderNames.get(position);
            List<String> paths = folders.get(name);
            ((TextView) view.findViewById(R.id.group_title)).setText(name);
            ((TextView) view.findViewById(R.id.group_count)).setText(String.valueOf(paths.size()));
            // The cover is the folder's first path, which given the query order is its most
            // recently modified picture.
            Glide.with(SelectPicActivity.this).load(new File(paths.get(0)))
                    .into((ImageView) view.findViewById(R.id.group_image));
            return view;
        }
    }
}
