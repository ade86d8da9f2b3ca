// Stand-in for DataFixerUpper's Type, not the real class: the mod passes null for it.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
