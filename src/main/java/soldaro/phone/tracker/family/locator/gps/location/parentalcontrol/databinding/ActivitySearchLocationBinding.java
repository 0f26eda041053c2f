/*
 * Binds the search-location layout to a root ConstraintLayout and seventeen typed child fields,
 * covering two lists, two Group helpers and the input and icon views. The two inflate overloads
 * create the tree and both hand it to bind, which also accepts a tree built elsewhere. bind
 * resolves each child by its resource id in a fixed order and creates the instance through the
 * private constructor only when every one is found. Otherwise it throws a NullPointerException
 * that names the first id with no view. Several resource names use underscores while the matching
 * fields use camel case, so error messages show the resource spelling.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout by the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Group groupNoResult;

  @NonNull
  public final Group groupSearchHistoryEmpty;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSearchEmpty;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvSearchEmpty;

  @NonNull
  public final TextView tvSearchHistory;

  /**
   * Reachable only through bind, so each of the seventeen arguments has passed its lookup before
   * it is stored.
   */
  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearch,
      @NonNull AppCompatEditText etSearch, @NonNull Group groupNoResult,
      @NonNull Group groupSearchHistoryEmpty, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull ImageView ivNoResult,
      @NonNull AppCompatImageView ivSearch, @NonNull ImageView ivSearchEmpty,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvResult, @NonNull TextView tvClearAll,
      @NonNull TextView tvNoResult, @NonNull TextView tvSearchEmpty,
      @NonNull TextView tvSearchHistory) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.clHistory = clHistory;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.groupNoResult = groupNoResult;
    this.groupSearchHistoryEmpty = groupSearchHistoryEmpty;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivNoResult = ivNoResult;
    this.ivSearch = ivSearch;
    this.ivSearchEmpty = ivSearchEmpty;
    this.rvHistory = rvHistory;
    this.rvResult = rvResult;
    this.tvClearAll = tvClearAll;
    this.tvNoResult = tvNoResult;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSearchHistory = tvSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root is returned detached and its layout_ attributes
   * are not resolved against a container.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params; addView does the attaching, so
   * attachToParent true with a null parent fails at that call.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first failure decides which id the error reports.
   */
  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      // The resource id is cl_search although the field is clSearch; a missing view is reported as
      // id/cl_search, not under the field name.
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      // Another underscore id; the lookup's generic return is assigned to AppCompatEditText, so a
      // different view class under this id throws ClassCastException.
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper that is itself a View with an id, so it is looked up
      // and required like any other child.
      id = R.id.groupNoResult;
      Group groupNoResult = ViewBindings.findChildViewById(rootView, id);
      if (groupNoResult == null) {
        break missingId;
      }

      id = R.id.groupSearchHistoryEmpty;
      Group groupSearchHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupSearchHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivNoResult;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchEmpty;
      ImageView ivSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEmpty == null) {
        break missingId;
      }

      // The history list and the result list use separate ids and separate fields, so both must be
      // present even if only one is shown at a time.
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvSearchEmpty;
      TextView tvSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchEmpty == null) {
        break missingId;
      }

      // Final lookup; success falls through to construction.
      id = R.id.tvSearchHistory;
      TextView tvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistory == null) {
        break missingId;
      }

      // Every lookup above has succeeded here, so only a root that is not a ConstraintLayout can
      // still fail, through the cast.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, bgTop, clHistory,
          clSearch, etSearch, groupNoResult, groupSearchHistoryEmpty, ivBack, ivClear, ivNoResult,
          ivSearch, ivSearchEmpty, rvHistory, rvResult, tvClearAll, tvNoResult, tvSearchEmpty,
          tvSearchHistory);
    }
    // Only the first missing view in lookup order is reported. For example, without et_search and
    // tvClearAll, the message ends in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
