// Stand-in for the host program's Either type (org.zeroturnaround.common), which no registry
// serves: holds either a left value (here an error text) or a right value (a result).
package org.zeroturnaround.common;

public final class Either<L, R> {

  private final L left;
  private final R right;
  private final boolean isRight;

  private Either(L left, R right, boolean isRight) {
    this.left = left;
    this.right = right;
    this.isRight = isRight;
  }

  public static <L, R> Either<L, R> left(L value) {
    return new Either<L, R>(value, null, false);
  }

  public static <L, R> Either<L, R> right(R value) {
    return new Either<L, R>(null, value, true);
  }

  public boolean isLeft() {
    return !isRight;
  }

  public boolean isRight() {
    return isRight;
  }

  public L getLeft() {
    if (isRight) throw new IllegalStateException("Either holds a right value");
    return left;
  }

  public R getRight() {
    if (!isRight) throw new IllegalStateException("Either holds a left value");
    return right;
  }

  @Override
  public String toString() {
    return isRight ? "Right(" + right + ")" : "Left(" + left + ")";
  }
}
