// Stand-in: a type that only AdsHelper's merged members name, with just the members it uses.
package com.google.protobuf;

public interface n0_2 {
    long h();
}
