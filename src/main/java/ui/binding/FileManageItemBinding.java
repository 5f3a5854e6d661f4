/*
 * Binds one file-list item inflated from R.layout.item_file_manage, whose root must be a
 * LinearLayout. Both inflate overloads end in bind. bind fetches four children by ID, reuses the
 * root itself as fileLayout and passes everything to the private constructor. A missing child
 * makes bind throw with that ID's name instead of returning.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class FileManageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView dataShareImage;
    @NonNull
    public final TextView fileSizeText;
    @NonNull
    public final TextView fileTitleText;
    @NonNull
    public final ImageView fileTypeImage;
    /**
     * Refers to the same object as rootView, so changing its padding, background or listeners
     * affects the whole item.
     */
    @NonNull
    public final LinearLayout fileLayout;
    @NonNull
    public final TextView selectDeleteText;

    private FileManageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dataShareImage,
            @NonNull TextView fileSizeText, @NonNull TextView fileTitleText,
            @NonNull ImageView fileTypeImage, @NonNull LinearLayout fileLayout,
            @NonNull TextView selectDeleteText) {
        this.rootView = rootView;
        this.dataShareImage = dataShareImage;
        this.fileSizeText = fileSizeText;
        this.fileTitleText = fileTitleText;
        this.fileTypeImage = fileTypeImage;
        this.fileLayout = fileLayout;
        this.selectDeleteText = selectDeleteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileManageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies LayoutParams to the inflater, and the real attach is the later addView.
     * If attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static FileManageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileManageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ImageView field is filled from the ID data_share_text. That ID must belong to an
            // ImageView in the layout, or the assignment throws ClassCastException.
            id = R.id.data_share_text;
            ImageView dataShareImage = rootView.findViewById(id);
            if (dataShareImage == null) {
                break missingId;
            }

            id = R.id.file_size_text;
            TextView fileSizeText = rootView.findViewById(id);
            if (fileSizeText == null) {
                break missingId;
            }

            id = R.id.file_title_text;
            TextView fileTitleText = rootView.findViewById(id);
            if (fileTitleText == null) {
                break missingId;
            }

            id = R.id.file_type_image;
            ImageView fileTypeImage = rootView.findViewById(id);
            if (fileTypeImage == null) {
                break missingId;
            }

            // Has no ID lookup and no null check. The root is cast directly, so a root that is not
            // a LinearLayout fails here even after earlier children were found.
            LinearLayout fileLayout = (LinearLayout) rootView;

            id = R.id.select_delete_text;
            TextView selectDeleteText = rootView.findViewById(id);
            if (selectDeleteText == null) {
                break missingId;
            }

            return new FileManageItemBinding((LinearLayout) rootView, dataShareImage, fileSizeText,
                    fileTitleText, fileTypeImage, fileLayout, selectDeleteText);
        }
        // id still holds the last ID tried, so the message names the first absent child. For
        // example, if only file_type_image is missing, it is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
