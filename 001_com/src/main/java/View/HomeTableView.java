/*
 * Declares an empty public class with no fields or methods.
 */
package View;

public class HomeTableView {}
