// Stand-in for a shrunk annotation name that no served library matches: a plain mark.
package ic;

public @interface b {
}
