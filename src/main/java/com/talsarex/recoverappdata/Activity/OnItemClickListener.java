/*
 * Callback for reporting a tapped view and its adapter position.
 */
package com.talsarex.recoverappdata.Activity;

import android.view.View;

public interface OnItemClickListener {
  void onItemClick(View view, int position);
}
