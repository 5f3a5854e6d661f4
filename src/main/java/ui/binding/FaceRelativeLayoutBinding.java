/*
 * Holds typed references to the views of the custom_facerelativelayout layout, whose root must be
 * a FaceRelativeLayout. inflate creates that layout without attaching it, adds it to a parent when
 * asked, and passes the root to bind; bind can also be called directly on an existing root. bind
 * checks each required child by id in a fixed order and throws a NullPointerException naming the
 * first one absent. It constructs the binding only after every check passes. Change layout ids and
 * these lookups together, since each field depends on exactly one id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dormevia.mapp.R;
import com.dormevia.mapp.view.FaceRelativeLayout;

public final class FaceRelativeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as faceLayout.
   */
  @NonNull
  private final FaceRelativeLayout rootView;

  /**
   * Set from the root itself rather than from a lookup, so it cannot be missing; a root of another
   * class fails on the cast in bind.
   */
  @NonNull
  public final FaceRelativeLayout faceLayout;

  @NonNull
  public final ImageButton btnFace;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final ImageButton faceImgBtn;

  /**
   * Bound to id iv_image, but the element must be a LinearLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final LinearLayout ivPlus;

  @NonNull
  public final RelativeLayout llFaceChoose;

  @NonNull
  public final RelativeLayout llPlusChoose;

  @NonNull
  public final RelativeLayout ooLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final EditText secondEdit;

  @NonNull
  public final RelativeLayout secondReplyLayout;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final RelativeLayout sendTextLayout;

  @NonNull
  public final ImageView textButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView voiceText;

  /**
   * vpContains and vpPlus must be androidx ViewPager instances; a different pager class in the
   * layout fails the cast.
   */
  @NonNull
  public final ViewPager vpContains;

  @NonNull
  public final ViewPager vpPlus;

  /**
   * Private, and called only by bind, which has already checked that every argument is non-null.
   */
  private FaceRelativeLayoutBinding(@NonNull FaceRelativeLayout rootView,
      @NonNull FaceRelativeLayout faceLayout, @NonNull ImageButton btnFace,
      @NonNull ImageButton btnPlus, @NonNull Button btnSend, @NonNull RelativeLayout editLayout,
      @NonNull EditText etSendMessage, @NonNull ImageButton faceImgBtn,
      @NonNull LinearLayout ivImage, @NonNull LinearLayout ivPlus,
      @NonNull RelativeLayout llFaceChoose, @NonNull RelativeLayout llPlusChoose,
      @NonNull RelativeLayout ooLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlInput, @NonNull EditText secondEdit,
      @NonNull RelativeLayout secondReplyLayout, @NonNull TextView sendText,
      @NonNull RelativeLayout sendTextLayout, @NonNull ImageView textButton,
      @NonNull ImageView voiceButton, @NonNull RelativeLayout voiceLayout,
      @NonNull TextView voiceText, @NonNull ViewPager vpContains, @NonNull ViewPager vpPlus) {
    this.rootView = rootView;
    this.faceLayout = faceLayout;
    this.btnFace = btnFace;
    this.btnPlus = btnPlus;
    this.btnSend = btnSend;
    this.editLayout = editLayout;
    this.etSendMessage = etSendMessage;
    this.faceImgBtn = faceImgBtn;
    this.ivImage = ivImage;
    this.ivPlus = ivPlus;
    this.llFaceChoose = llFaceChoose;
    this.llPlusChoose = llPlusChoose;
    this.ooLayout = ooLayout;
    this.rlAll = rlAll;
    this.rlInput = rlInput;
    this.secondEdit = secondEdit;
    this.secondReplyLayout = secondReplyLayout;
    this.sendText = sendText;
    this.sendTextLayout = sendTextLayout;
    this.textButton = textButton;
    this.voiceButton = voiceButton;
    this.voiceLayout = voiceLayout;
    this.voiceText = voiceText;
    this.vpContains = vpContains;
    this.vpPlus = vpPlus;
  }

  @Override
  @NonNull
  public FaceRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root has no parent-derived layout params.
   */
  @NonNull
  public static FaceRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated for it, while
   * attachToRoot stays false. attachToParent true then calls addView on the parent, which must
   * therefore be non-null.
   */
  @NonNull
  public static FaceRelativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_facerelativelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FaceRelativeLayout: it is cast at the start of the block and again when the
   * binding is built.
   */
  @NonNull
  public static FaceRelativeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Casting the root first means a root of the wrong class throws ClassCastException before any
    // child lookup runs.
    missingId: {
      FaceRelativeLayout faceLayout = (FaceRelativeLayout) rootView;

      id = R.id.btn_face;
      ImageButton btnFace = (ImageButton) rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageButton btnPlus = (ImageButton) rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // The id edit maps to the field editLayout and must be a RelativeLayout.
      id = R.id.edit;
      RelativeLayout editLayout = (RelativeLayout) rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EditText etSendMessage = (EditText) rootView.findViewById(id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.face_imgBtn;
      ImageButton faceImgBtn = (ImageButton) rootView.findViewById(id);
      if (faceImgBtn == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = (LinearLayout) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      LinearLayout ivPlus = (LinearLayout) rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ll_facechoose;
      RelativeLayout llFaceChoose = (RelativeLayout) rootView.findViewById(id);
      if (llFaceChoose == null) {
        break missingId;
      }

      id = R.id.ll_pluschoose;
      RelativeLayout llPlusChoose = (RelativeLayout) rootView.findViewById(id);
      if (llPlusChoose == null) {
        break missingId;
      }

      id = R.id.oo;
      RelativeLayout ooLayout = (RelativeLayout) rootView.findViewById(id);
      if (ooLayout == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = (RelativeLayout) rootView.findViewById(id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = (RelativeLayout) rootView.findViewById(id);
      if (rlInput == null) {
        break missingId;
      }

      // Like et_sendmessage, this lookup must find an EditText; both inputs are required.
      id = R.id.second_edit;
      EditText secondEdit = (EditText) rootView.findViewById(id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.second_reply_rl;
      RelativeLayout secondReplyLayout = (RelativeLayout) rootView.findViewById(id);
      if (secondReplyLayout == null) {
        break missingId;
      }

      id = R.id.send_text;
      TextView sendText = (TextView) rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.send_text_rl;
      RelativeLayout sendTextLayout = (RelativeLayout) rootView.findViewById(id);
      if (sendTextLayout == null) {
        break missingId;
      }

      id = R.id.text_button;
      ImageView textButton = (ImageView) rootView.findViewById(id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.voice_button;
      ImageView voiceButton = (ImageView) rootView.findViewById(id);
      if (voiceButton == null) {
        break missingId;
      }

      // voice_re is bound to voiceLayout. Several field names differ from their ids, such as oo to
      // ooLayout and send_text_rl to sendTextLayout, so search by id when editing the layout.
      id = R.id.voice_re;
      RelativeLayout voiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_text;
      TextView voiceText = (TextView) rootView.findViewById(id);
      if (voiceText == null) {
        break missingId;
      }

      id = R.id.vp_contains;
      ViewPager vpContains = (ViewPager) rootView.findViewById(id);
      if (vpContains == null) {
        break missingId;
      }

      id = R.id.vp_plus;
      ViewPager vpPlus = (ViewPager) rootView.findViewById(id);
      if (vpPlus == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups have returned a view. rootView is cast again for
      // the rootView field, so it and faceLayout share one object.
      return new FaceRelativeLayoutBinding((FaceRelativeLayout) rootView, faceLayout, btnFace,
          btnPlus, btnSend, editLayout, etSendMessage, faceImgBtn, ivImage, ivPlus, llFaceChoose,
          llPlusChoose, ooLayout, rlAll, rlInput, secondEdit, secondReplyLayout, sendText,
          sendTextLayout, textButton, voiceButton, voiceLayout, voiceText, vpContains, vpPlus);
    }
    // Converts the id left by the break into a package:type/entry name. For example, a missing
    // vp_plus, the last lookup, is reported as id/vp_plus only after every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
