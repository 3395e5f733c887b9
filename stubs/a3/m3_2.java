// Stand-in for a shrunk Room name: the @Update mark on a hand-written DAO (read by no processor).
package a3;

public @interface m3_2 {
}
