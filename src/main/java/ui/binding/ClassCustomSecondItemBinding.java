/*
 * Binds class_custom_second_item_layout, a LinearLayout row holding a CheckBox and a title
 * TextView. The inflate overloads delegate to bind. bind resolves the check box first, then the
 * text, and throws a NullPointerException naming the first absent ID. Nothing here sets state on
 * the widgets, so callers fill them after binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

/**
 * Binding for class_custom_second_item_layout.xml
 */
public final class ClassCustomSecondItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final CheckBox secondClassCheckBox;

	@NonNull
	public final TextView secondClassTitleText;

	private ClassCustomSecondItemBinding(@NonNull LinearLayout root,
			@NonNull CheckBox secondClassCheckBox,
			@NonNull TextView secondClassTitleText) {
		this.root = root;
		this.secondClassCheckBox = secondClassCheckBox;
		this.secondClassTitleText = secondClassTitleText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ClassCustomSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ClassCustomSecondItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent supplies layout params only. attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.class_custom_second_item_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ClassCustomSecondItemBinding bind(@NonNull View rootView) {
		// The ID second_class_image is read as a CheckBox. A view of another class under that ID
		// throws ClassCastException at this assignment.
		CheckBox secondClassCheckBox = rootView.findViewById(R.id.second_class_image);
		if (secondClassCheckBox == null) {
			throw missingId(rootView, R.id.second_class_image);
		}

		TextView secondClassTitleText = rootView.findViewById(R.id.second_class_title_text);
		if (secondClassTitleText == null) {
			throw missingId(rootView, R.id.second_class_title_text);
		}

		// The root must be a LinearLayout, or the cast throws ClassCastException.
		return new ClassCustomSecondItemBinding((LinearLayout) rootView,
				secondClassCheckBox,
				secondClassTitleText);
	}

	/**
	 * Builds the missing-view exception from the ID's full resource name.
	 */
	private static NullPointerException missingId(View rootView, int id) {
		String name = rootView.getResources().getResourceName(id);
		return new NullPointerException("Missing required view with ID: " + name);
	}
}
