// Stand-ins for accessibility node types (made-up package) that app/holder/ValueHolder.kt names.
package accessibility

class NodeInfo

class NodeProviderWrapper(val provider: Any?)
