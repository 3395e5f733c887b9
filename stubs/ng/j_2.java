// Stand-in for a shrunk annotation name that no served library matches: a plain mark.
package ng;

public @interface j_2 {
}
