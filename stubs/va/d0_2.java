// Stand-in for a shrunk annotation name that no served library matches: a plain mark.
package va;

public @interface d0_2 {
}
