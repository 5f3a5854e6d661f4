/*
 * Binds NPDListActivity's view fields to views in its layout. The constructor looks up a
 * RecyclerView and three ImageButtons by id and assigns them. unbind() nulls those fields and then
 * hands off to the toolbar base binding.
 */
package com.dormevia.mapp.activity.document;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dormevia.mapp.R;
import com.dormevia.mapp.base.BaseToolbarActivity_ViewBinding;

import androidx.annotation.Keep;

public class NPDListActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private NPDListActivity target;

  @Keep
  public NPDListActivity_ViewBinding(NPDListActivity target) {
    // The window's decor view is the lookup root, so every bound id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    NPDListActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packge_RecyclerView = null;
    target.imgBtn_Document = null;
    target.imgBtn_Packge = null;
    target.imgBtn_search = null;

    super.unbind();
  }

  @Keep
  public NPDListActivity_ViewBinding(NPDListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // field name appears in that error message.
    target.packge_RecyclerView = Utils.findRequiredViewAsType(source, R.id.packge_RecyclerView, "field 'packge_RecyclerView'", RecyclerView.class);
    target.imgBtn_Document = Utils.findRequiredViewAsType(source, R.id.imgBtn_Document, "field 'imgBtn_Document'", ImageButton.class);
    target.imgBtn_Packge = Utils.findRequiredViewAsType(source, R.id.imgBtn_Packge, "field 'imgBtn_Packge'", ImageButton.class);
    target.imgBtn_search = Utils.findRequiredViewAsType(source, R.id.imgBtn_search, "field 'imgBtn_search'", ImageButton.class);
  }
}
