// Stand-in for a shrunk Room name: the @Insert mark on a hand-written DAO (read by no processor).
package a3;

public @interface a2_2 {
}
