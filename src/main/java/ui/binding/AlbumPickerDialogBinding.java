/*
 * Binds select_picture_dialog_fragment_layout. inflate builds the view tree, and bind fills final
 * fields with the root RelativeLayout, four TextViews and a LinearLayout, finding each child by
 * id. Lookups run in a fixed order, and the first missing one ends binding with a
 * NullPointerException that names its resource, so a partly filled instance is never returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class AlbumPickerDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView albumText;

    @NonNull
    public final TextView albumSubText;

    /**
     * This is the same object as rootView: bind takes it from the cast root rather than from an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView takePhotos;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout topLayout;

    private AlbumPickerDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView albumText, @NonNull TextView albumSubText,
            @NonNull RelativeLayout contentLayout, @NonNull TextView takePhotos,
            @NonNull TextView titleText, @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.albumText = albumText;
        this.albumSubText = albumSubText;
        this.contentLayout = contentLayout;
        this.takePhotos = takePhotos;
        this.titleText = titleText;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attach stays false so the inflater returns the
        // layout root instead of the parent. addView then attaches the view when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.select_picture_dialog_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumPickerDialogBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id records each resource just before its lookup. If album_text is found and
        // album_sub_text is not, the break leaves id at album_sub_text, and that is the name
        // reported.
        missingId: {
            id = R.id.album_text;
            TextView albumText = rootView.findViewById(id);
            if (albumText == null) {
                break missingId;
            }

            id = R.id.album_sub_text;
            TextView albumSubText = rootView.findViewById(id);
            if (albumSubText == null) {
                break missingId;
            }

            // Because the root is cast here, before take_photos, title_text and top_ll are looked
            // up, a root that is not a RelativeLayout fails with ClassCastException even when
            // those views would also be missing.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.take_photos;
            TextView takePhotos = rootView.findViewById(id);
            if (takePhotos == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.top_ll;
            LinearLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            return new AlbumPickerDialogBinding((RelativeLayout) rootView, albumText, albumSubText,
                    contentLayout, takePhotos, titleText, topLayout);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // points at the layout entry and not a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
