/*
 * Wraps the activity_change_server layout. inflate builds the view tree from that layout, and bind
 * looks up its button, edit text, list and text view by id. The private constructor stores them in
 * public final fields so callers can reach each view without further lookups. Both inflate
 * overloads end in bind, so every instance holds four non-null child views plus the LinearLayout
 * root returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dormevia.mapp.R;

public final class ChangeServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeServer;

  @NonNull
  public final EditText editServer;

  @NonNull
  public final ListView serverList;

  @NonNull
  public final TextView textServer;

  private ChangeServerBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeServer,
      @NonNull EditText editServer, @NonNull ListView serverList, @NonNull TextView textServer) {
    this.rootView = rootView;
    this.btnChangeServer = btnChangeServer;
    this.editServer = editServer;
    this.serverList = serverList;
    this.textServer = textServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is passed only so the inflater can build
    // the root's layout params. Attaching is done separately below, and when attachToParent is
    // true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeServerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_change_server;
      Button btnChangeServer = rootView.findViewById(id);
      if (btnChangeServer == null) {
        break missingId;
      }

      id = R.id.edit_server;
      EditText editServer = rootView.findViewById(id);
      if (editServer == null) {
        break missingId;
      }

      id = R.id.server_list;
      ListView serverList = rootView.findViewById(id);
      if (serverList == null) {
        break missingId;
      }

      id = R.id.text_server;
      TextView textServer = rootView.findViewById(id);
      if (textServer == null) {
        break missingId;
      }

      return new ChangeServerBinding((LinearLayout) rootView, btnChangeServer, editServer,
          serverList, textServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
