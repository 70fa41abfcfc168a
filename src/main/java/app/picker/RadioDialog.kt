/*
 * Builds a single-choice dialog from a list of ColumnOption entries and reports the chosen entry's
 * payload through selectionCallback. The init block picks one of three layouts by mode and fills a
 * RadioGroup with one RadioButton per option. It records which position matches selectedValue and
 * hands the view to setupDialog, whose callback stores the created AlertDialog in dialog. Every
 * option click goes to selectItem, which acts only once init has finished, then reports and
 * dismisses. When an option is preselected, the scroll holder is capped at 80% of the root's
 * height once layout has run.
 */
package app.picker

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView

import androidx.fragment.app.k_2

import app.databinding.CustomRadioBinding
import app.databinding.PortraitPhotoBinding
import app.databinding.RadioGroup2Binding
import app.model.ColumnOption
import app.view.getDialogBuilder
import app.view.onGlobalLayout
import app.view.setupDialog

import best.gallery.albums.professional.R

import androidx.appcompat.app.AlertDialog as i_2

/**
 * selectedValue is compared with each option's id, not its position, so the default -1 checks
 * nothing unless some option's id is itself -1.
 */
class RadioDialog (
  val activity: Activity,
  val items: ArrayList<ColumnOption>,
  val selectedValue: Int = -1,
  val padding: Int = 0,
  hasConfirm: Boolean = false,
  val confirmCallback: (() -> Unit)? = null,
  val selectionCallback: (Any?) -> Unit,
  val mode: Int,
  ) {

  /**
   * The form the Java callers use: mask is the Kotlin default-argument mask, so bit 4 (value 4)
   * set means selectedValue is left at its default -1; padding, hasConfirm and confirmCallback
   * always keep their defaults.
   */
  constructor(activity: Activity, items: ArrayList<ColumnOption>, selectedValue: Int, selectionCallback: (Any?) -> Unit, mask: Int, mode: Int) :
    this(activity, items, if (mask and 4 != 0) -1 else selectedValue, selectionCallback = selectionCallback, mode = mode)

  /**
   * Filled in only by the setupDialog callback, so it is null until then; every dismiss therefore
   * goes through a safe call.
   */
  @JvmField var dialog: i_2? = null
  /**
   * Holds the position in items of the option whose id equals selectedValue, or -1 if none
   * matches. If several options share that id, each is checked and the last one's position is
   * kept, because the loop overwrites this value.
   */
  var selectedIndex: Int = -1
  /**
   * Set true as the last step of each init branch, so selectItem ignores a click that arrives
   * while the dialog is still being built.
   */
  var initialized = false

  init {
    selectedIndex = -1
    if (mode == MODE_ALERT) {
      val binding = PortraitPhotoBinding.inflateRadioGroup(activity.layoutInflater)
      val radioGroup = binding.content as RadioGroup

      val optionItems = items

      // Button ids are the positions 0 to n-1, so three options get ids 0, 1 and 2, matching the
      // index that selectItem receives.
      for (i in optionItems.indices) {
        val radioButton = activity.layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
        radioButton.text = optionItems[i].title
        radioButton.isChecked = optionItems[i].id == selectedValue
        radioButton.id = i
        radioButton.setOnClickListener { selectItem(i) }
        if (optionItems[i].id == selectedValue) selectedIndex = i

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving one full-width row per option.
        radioGroup.addView(radioButton, RadioGroup.LayoutParams(-1, -2))
      }

      val broker = activity.getDialogBuilder()
      broker.s { confirmCallback?.invoke() }
      // The OK action is added only when an option is preselected and hasConfirm is true. It
      // re-reports that preselected option, so confirming without touching the list still delivers
      // its payload.
      if (selectedIndex != -1 && hasConfirm)
        broker.t(R.string.ok) { _, _ -> selectItem(selectedIndex) }
      val binderLayout = binding.root as ScrollView
      val meticulousGore = activity

      meticulousGore.setupDialog(binderLayout, broker, padding, null, false) { alertDialog ->
        dialog = alertDialog
      }
      // The height cap runs inside onGlobalLayout because the root's height is known only after
      // layout. For example, a 1000px root gives a limit of 800, so a 950px list is shrunk to 800
      // and a 600px list is left as is.
      if (selectedIndex != -1) {
        val scrollView = binding.thumbnail as ScrollView
        scrollView.onGlobalLayout {
          val maxHeight = binding.getRoot().height * 0.8f
          if (scrollView.height > maxHeight) {
            val layoutParams = scrollView.layoutParams
            layoutParams.height = maxHeight.toInt()
            scrollView.layoutParams = layoutParams
          }
        }
      }
      initialized = true
    } else if (mode != MODE_BOTTOM_WITH_TITLES) {
      val bindingView = activity.layoutInflater.inflate(R.layout.dialog_radio_group2, null, false)
      val button = bindingView.findViewById<Button>(R.id.dialog_radio_custom_button)
      val cancel = bindingView.findViewById<ImageView>(R.id.dialog_radio_custom_cancel)
      val group = bindingView.findViewById<RadioGroup>(R.id.dialog_radio_group)
      val radiogroupHolder = bindingView.findViewById<ScrollView>(R.id.dialog_radio_holder)
      // Each view is checked by hand, and the first one missing, in the order button, cancel,
      // group, holder, is named in the exception by its resource name.
      if (button == null || cancel == null || group == null || radiogroupHolder == null) {
        throw NullPointerException("Missing required view with ID: ".plus(
          bindingView.resources.getResourceName(
            when {
                  button == null -> { R.id.dialog_radio_custom_button }
                  cancel == null -> { R.id.dialog_radio_custom_cancel }
                  group == null -> { R.id.dialog_radio_group }
                  else -> R.id.dialog_radio_holder
                }
          )

                ))
      }
      val binding = RadioGroup2Binding(bindingView as LinearLayout, button, cancel, group, radiogroupHolder)

      val optionItems = items

      for (i in optionItems.indices) {
        val radioButton = activity.layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
        radioButton.text = optionItems[i].title
        radioButton.isChecked = optionItems[i].id == selectedValue
        radioButton.id = i
        radioButton.setOnClickListener { selectItem(i) }
        if (optionItems[i].id == selectedValue) selectedIndex = i

        group.addView(radioButton, RadioGroup.LayoutParams(-1, -2))
      }

      // The bottom layouts build on k_2 with the CustomDialogBottonStyle theme instead of
      // getDialogBuilder.
      val broker = k_2(activity, R.style.CustomDialogBottonStyle)
      broker.s { confirmCallback?.invoke() }

      // The custom button gets a dismiss listener only when an option is preselected; otherwise
      // this code attaches nothing to it.
      if (selectedIndex != -1)
        binding.button.setOnClickListener { dialog?.dismiss() }
      binding.cancel.setOnClickListener { dialog?.dismiss() }
      if (selectedIndex != -1 && hasConfirm)
        broker.t(R.string.ok) { _, _ -> selectItem(selectedIndex) }
      val binderLayout = binding.root
      val meticulousGore = activity

      meticulousGore.setupDialog(binderLayout, broker, padding, null, false) { alertDialog ->
        dialog = alertDialog
      }
      if (selectedIndex != -1) {
        binding.holder.onGlobalLayout {
          val maxHeight = binding.root.height * 0.8f
          if (binding.holder.height > maxHeight) {
            val layoutParams = binding.holder.layoutParams
            layoutParams.height = maxHeight.toInt()
            binding.holder.layoutParams = layoutParams
          }
        }
      }
      initialized = true
    } else {
      // This layout has no custom button and no OK action, and hasConfirm is not read here, so the
      // dialog ends only by tapping an option or the cancel view.
      val bindingView = activity.layoutInflater.inflate(R.layout.dialog_radio_group3, null, false)
      val cancel = bindingView.findViewById<ImageView>(R.id.dialog_radio_custom_cancel)
      val group = bindingView.findViewById<RadioGroup>(R.id.dialog_radio_group)
      val radiogroupHolder = bindingView.findViewById<ScrollView>(R.id.dialog_radio_holder)
      if (cancel == null || group == null || radiogroupHolder == null) {
        throw NullPointerException("Missing required view with ID: ".plus(
          bindingView.resources.getResourceName(
            when {
              cancel == null -> { R.id.dialog_radio_custom_cancel }
              group == null -> { R.id.dialog_radio_group }
              else -> R.id.dialog_radio_holder
            }
          )))
      }
      val binding = CustomRadioBinding(bindingView as LinearLayout, cancel, group, radiogroupHolder)

      val optionItems = items

      for (i in optionItems.indices) {
        val radioButton = activity.layoutInflater.inflate(R.layout.radio_button, null) as RadioButton
        radioButton.text = optionItems[i].title
        radioButton.isChecked = optionItems[i].id == selectedValue
        radioButton.id = i
        radioButton.setOnClickListener { selectItem(i) }
        if (optionItems[i].id == selectedValue) selectedIndex = i

        group.addView(radioButton, RadioGroup.LayoutParams(-1, -2))
      }

      val broker = k_2(activity, R.style.CustomDialogBottonStyle)
      broker.s { confirmCallback?.invoke() }

      binding.cancel.setOnClickListener { dialog?.dismiss() }
      val binderLayout = binding.root
      val meticulousGore = activity

      meticulousGore.setupDialog(binderLayout, broker, padding, null, false) { alertDialog ->
        dialog = alertDialog
      }
      if (selectedIndex != -1) {
        binding.holder.onGlobalLayout {
          val maxHeight = binding.root.height * 0.8f
          if (binding.holder.height > maxHeight) {
            val layoutParams = binding.holder.layoutParams
            layoutParams.height = maxHeight.toInt()
            binding.holder.layoutParams = layoutParams
          }
        }
      }
      initialized = true
    }
  }

  /**
   * The payload is looked up by position, so index must lie within items. All three mode branches
   * report the payload and then dismiss, and each does nothing before initialized is set.
   */
  fun selectItem(index: Int) {
    if(mode == MODE_ALERT)
    {
      if (initialized) {
        selectionCallback(items[index].payload)
        dialog?.dismiss()
      }
    }
    else if (mode == MODE_BOTTOM_WITH_TITLES)
    {
      if (initialized) {
        selectionCallback(items[index].payload)
        dialog?.dismiss()
      }
    }

    else {
        if (initialized) {
          selectionCallback(items[index].payload)
          dialog?.dismiss()
        }
      }
    }

  companion object {
    // Any mode other than these two falls back to the bottom sheet layout
    const val MODE_BOTTOM_SHEET = 0
    const val MODE_BOTTOM_WITH_TITLES = 1
    const val MODE_ALERT = 2
  }
}
