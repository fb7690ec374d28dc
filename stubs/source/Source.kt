// Stand-in for a library source type (made-up package) that webkit/provider/Wrapper.kt only holds.
package source

interface Source
