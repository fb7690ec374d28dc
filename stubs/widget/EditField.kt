// Stand-in for an editable text field type (made-up package) that app/holder/ValueHolder.kt names.
package widget

class EditField
