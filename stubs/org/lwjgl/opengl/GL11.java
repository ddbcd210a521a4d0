/* Stands in for the host's renderer (OpenGL): the calls only keep the matrix depth and count. */
package org.lwjgl.opengl;

public class GL11 {
	public static int depth;
	public static int calls;

	public static void glPushMatrix() { depth++; calls++; }
	public static void glPopMatrix() { depth--; calls++; }
	public static void glTranslatef(float x, float y, float z) { calls++; }
	public static void glScalef(float x, float y, float z) { calls++; }
	public static void glRotatef(float a, float x, float y, float z) { calls++; }
	public static void glBindTexture(int target, int id) { calls++; }
	public static void glColor4f(float r, float g, float b, float a) { calls++; }
	public static void glEnable(int cap) { calls++; }
	public static void glDisable(int cap) { calls++; }
}
