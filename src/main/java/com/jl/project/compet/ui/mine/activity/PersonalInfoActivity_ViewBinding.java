/*
 * Attaches PersonalInfoActivity to its layout. The constructor assigns seven view fields by id:
 * the title plus the texts and head image that the activity fills in. It puts a debouncing
 * listener on the back icon and on each of the six row containers, all forwarding to the
 * activity's one onClick. The row containers are click targets only, never activity fields, so
 * this class keeps each in a private field for unbind to detach. unbind clears target first, so a
 * second call throws.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jl.project.compet.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the profile rows of PersonalInfoActivity and routes the back button and every row to
 * onClick.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View viewIvAllBack;

  private View viewLiPersonalInfoHead;

  private View viewLiPersonalInfoName;

  private View viewLiPersonalInfoPhone;

  private View viewLiPersonalInfoReal;

  private View viewLiPersonalInfoCard;

  private View viewLiPersonalInfoInvite;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The decor view is the search root, so the activity's layout must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_all_middle = Utils.findRequiredViewAsType(source, R.id.tv_all_middle, "field 'tv_all_middle'", TextView.class);
    // The layout must hold a RoundedImageView under this id; the type is checked here, so a
    // mismatch fails at bind time rather than when showHead loads an image.
    target.rv_personal_info_head = Utils.findRequiredViewAsType(source, R.id.rv_personal_info_head, "field 'rv_personal_info_head'", RoundedImageView.class);
    target.tv_personal_info_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_name, "field 'tv_personal_info_name'", TextView.class);
    target.tv_personal_info_phone = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_phone, "field 'tv_personal_info_phone'", TextView.class);
    target.tv_personal_info_real = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_real, "field 'tv_personal_info_real'", TextView.class);
    target.tv_personal_info_card = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_card, "field 'tv_personal_info_card'", TextView.class);
    target.tv_personal_info_invite = Utils.findRequiredViewAsType(source, R.id.tv_personal_info_invite, "field 'tv_personal_info_invite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all_back, "method 'onClick'");
    viewIvAllBack = view;
    // The debounce flag is shared by every such listener and is reset by a post to the main
    // thread, so a tap on any row right after another is dropped. The activity's own
    // TimeCompare.isFastClick check adds a second filter on the rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each row is found as a plain View because only its click matters; the value texts inside it
    // are the fields bound above.
    view = Utils.findRequiredView(source, R.id.li_personal_info_head, "method 'onClick'");
    viewLiPersonalInfoHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_personal_info_name, "method 'onClick'");
    viewLiPersonalInfoName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_personal_info_phone, "method 'onClick'");
    viewLiPersonalInfoPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_personal_info_real, "method 'onClick'");
    viewLiPersonalInfoReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_personal_info_card, "method 'onClick'");
    viewLiPersonalInfoCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_personal_info_invite, "method 'onClick'");
    viewLiPersonalInfoInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Reading target and nulling it first makes unbind one-shot: a second call finds null and
    // throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity must not use these fields after unbind, because each is now null.
    target.tv_all_middle = null;
    target.rv_personal_info_head = null;
    target.tv_personal_info_name = null;
    target.tv_personal_info_phone = null;
    target.tv_personal_info_real = null;
    target.tv_personal_info_card = null;
    target.tv_personal_info_invite = null;

    // Each of the seven listeners is removed from its view, so no row can call onClick on the
    // activity after unbind.
    viewIvAllBack.setOnClickListener(null);
    viewIvAllBack = null;
    viewLiPersonalInfoHead.setOnClickListener(null);
    viewLiPersonalInfoHead = null;
    viewLiPersonalInfoName.setOnClickListener(null);
    viewLiPersonalInfoName = null;
    viewLiPersonalInfoPhone.setOnClickListener(null);
    viewLiPersonalInfoPhone = null;
    viewLiPersonalInfoReal.setOnClickListener(null);
    viewLiPersonalInfoReal = null;
    viewLiPersonalInfoCard.setOnClickListener(null);
    viewLiPersonalInfoCard = null;
    viewLiPersonalInfoInvite.setOnClickListener(null);
    viewLiPersonalInfoInvite = null;
  }
}
