// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package support;

public interface Component {
}
