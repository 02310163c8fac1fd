package unnamed;

import java.io.Serializable;

/**
 * Where a Profile comes from; it holds nothing yet, since nothing reads one.
 */
class Reference implements Serializable {
}
