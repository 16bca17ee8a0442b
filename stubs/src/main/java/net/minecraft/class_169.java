// Stand-in for Minecraft's ContextParameter.
package net.minecraft;

public final class class_169<T> {}
