/*
 * Holds the state of a choice dialog (its list items, initial selection, text styling, cancelable
 * flag and choice listeners) as a Serializable bean, so ChoiceDialogFragment can put it in its
 * saved-instance Bundle and read it back after recreation. The fragment's Builder fills a Params
 * object, and its apply copies those values onto the controller the fragment made in its
 * constructor. After that, onCreateView and the list adapter only call the getters. Each accessor
 * just reads or writes one field, with no checks or copies.
 */
package com.garneren.lib.widget.dialog.common;

import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.OnMultiChoiceListener;
import com.garneren.lib.widget.dialog.OnSingleChoiceListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoiceController implements Serializable {
  /**
   * Stored by reference like items; nothing in this class reads or alters the list.
   */
  private List<Integer> selectedPositions;
  /**
   * Index into items whose row starts checked. ChoiceDialogFragment passes it to the adapter,
   * where -1 matches the adapter's own starting value and checks no row; a value of 2 checks the
   * third item when the list first shows.
   */
  private int selectedPosition;
  /**
   * If both flags are true, the adapter's bindItem tests singleChoice first, so rows show the
   * single check box.
   */
  private boolean singleChoice;
  private boolean multiChoice;
  /**
   * Must be non-null before the fragment builds its view, because setupList reads its size; more
   * than five entries caps the list height.
   */
  private ArrayList<CharSequence> items;

  /**
   * Applied to the dialog in the fragment's onStart.
   */
  private boolean cancelable;
  private CharSequence confirmText;
  /**
   * For every int color and size field here, ChoiceDialogFragment treats 0 as unset and keeps the
   * layout's own style, so a field never assigned leaves its view unchanged.
   */
  private int confirmTextColor;
  private int confirmTextSize;
  private CharSequence title;
  private int titleSize;
  private int titleColor;
  private int itemTextSize;
  private int itemTextColor;
  /**
   * Called from the confirm click with the fragment and the current row, which is -1 when nothing
   * is selected.
   */
  private OnSingleChoiceListener<ChoiceDialogFragment> singleChoiceListener;
  private OnMultiChoiceListener<ChoiceDialogFragment> multiChoiceListener;

  public boolean isCancelable() {
    return cancelable;
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
  }

  public void setTitle(CharSequence title) {
    this.title = title;
  }

  public CharSequence getTitle() {
    return title;
  }

  public int getTitleSize() {
    return titleSize;
  }

  public void setTitleSize(int titleSize) {
    this.titleSize = titleSize;
  }

  public int getTitleColor() {
    return titleColor;
  }

  public void setTitleColor(int titleColor) {
    this.titleColor = titleColor;
  }

  public int getItemTextColor() {
    return itemTextColor;
  }

  public void setItemTextColor(int itemTextColor) {
    this.itemTextColor = itemTextColor;
  }

  public int getItemTextSize() {
    return itemTextSize;
  }

  public void setItemTextSize(int itemTextSize) {
    this.itemTextSize = itemTextSize;
  }

  public CharSequence getConfirmText() {
    return confirmText;
  }

  public void setConfirmText(CharSequence confirmText) {
    this.confirmText = confirmText;
  }

  public int getConfirmTextColor() {
    return confirmTextColor;
  }

  public void setConfirmTextColor(int confirmTextColor) {
    this.confirmTextColor = confirmTextColor;
  }

  public int getConfirmTextSize() {
    return confirmTextSize;
  }

  public void setConfirmTextSize(int confirmTextSize) {
    this.confirmTextSize = confirmTextSize;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public List<Integer> getSelectedPositions() {
    return selectedPositions;
  }

  public void setSelectedPositions(List<Integer> selectedPositions) {
    this.selectedPositions = selectedPositions;
  }

  public ArrayList<CharSequence> getItems() {
    return items;
  }

  public void setItems(ArrayList<CharSequence> items) {
    this.items = items;
  }

  public boolean isMultiChoice() {
    return multiChoice;
  }

  public void setMultiChoice(boolean multiChoice) {
    this.multiChoice = multiChoice;
  }

  public boolean isSingleChoice() {
    return singleChoice;
  }

  public void setSingleChoice(boolean singleChoice) {
    this.singleChoice = singleChoice;
  }

  public OnSingleChoiceListener<ChoiceDialogFragment> getSingleChoiceListener() {
    return singleChoiceListener;
  }

  public void setSingleChoiceListener(
      OnSingleChoiceListener<ChoiceDialogFragment> singleChoiceListener) {
    this.singleChoiceListener = singleChoiceListener;
  }

  public OnMultiChoiceListener<ChoiceDialogFragment> getMultiChoiceListener() {
    return multiChoiceListener;
  }

  public void setMultiChoiceListener(
      OnMultiChoiceListener<ChoiceDialogFragment> multiChoiceListener) {
    this.multiChoiceListener = multiChoiceListener;
  }

  /**
   * Public fields that ChoiceDialogFragment.Builder writes directly before apply runs.
   */
  public static class Params {
    public OnConfirmListener<ChoiceDialogFragment> confirmListener;
    public boolean cancelable;
    public CharSequence title;
    public int titleSize;
    public int titleColor;

    public CharSequence confirmText;
    public int confirmTextColor;
    public int confirmTextSize;
    public int itemTextSize;
    public int itemTextColor;
    public ArrayList<CharSequence> items;
    public List<Integer> selectedPositions;
    public int selectedPosition;

    public boolean singleChoice;
    public boolean multiChoice;
    public OnSingleChoiceListener<ChoiceDialogFragment> singleChoiceListener;
    public OnMultiChoiceListener<ChoiceDialogFragment> multiChoiceListener;

    /**
     * Overwrites every field of the controller, so values set on it earlier are replaced, and
     * Params fields never assigned reach it as 0, false or null. Each setter only assigns, so call
     * order has no effect. items and selectedPositions pass by reference, so later changes to the
     * caller's list show through the controller.
     */
    public void apply(ChoiceController controller) {
      controller.setCancelable(cancelable);
      controller.setTitle(title);
      controller.setTitleColor(titleColor);
      controller.setTitleSize(titleSize);

      controller.setItemTextColor(itemTextColor);
      controller.setItemTextSize(itemTextSize);

      controller.setConfirmText(confirmText);
      controller.setConfirmTextColor(confirmTextColor);
      controller.setConfirmTextSize(confirmTextSize);
      controller.setSelectedPosition(selectedPosition);
      controller.setSelectedPositions(selectedPositions);
      controller.setItems(items);
      controller.setSingleChoice(singleChoice);
      controller.setMultiChoice(multiChoice);
      controller.setSingleChoiceListener(singleChoiceListener);
      controller.setMultiChoiceListener(multiChoiceListener);
    }
  }
}
