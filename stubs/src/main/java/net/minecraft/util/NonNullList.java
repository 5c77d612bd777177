// Minecraft/Forge 1.12.2 stand-in.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;

public class NonNullList<E> extends AbstractList<E> {
    private final Object[] elements;
    private final E fill;

    private NonNullList(int size, E fill) {
        elements = new Object[size];
        this.fill = fill;
        clear();
    }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) { return new NonNullList<>(size, fill); }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) elements[index]; }
    /**
     * Accepts null here, where the game's list throws on a null element.
     */
    @Override public E set(int index, E element) { E old = get(index); elements[index] = element; return old; }
    @Override public int size() { return elements.length; }
    @Override public void clear() { Arrays.fill(elements, fill); }
}
