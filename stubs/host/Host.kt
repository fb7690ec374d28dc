// Stand-in for a library host type (made-up package) that webkit/provider/Wrapper.kt only passes on.
package host

interface Host
