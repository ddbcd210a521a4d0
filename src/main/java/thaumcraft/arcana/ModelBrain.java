/*
 * Builds a three-part ho model on a 128 by 64 grid and renders it in one of two ways. a(nn, ...)
 * passes the caller's f5 to each part, while render() passes a fixed 0.0625.
 */
package thaumcraft.arcana;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelBrain extends ho
{

    qp Shape1;
    qp Shape2;
    qp Shape3;
  
  public ModelBrain()
  {
	  l = 128;
      m = 64;
      Shape1 = new qp(this, 0, 0);
      Shape1.a(0F, 0F, 0F, 12, 10, 16);
      Shape1.a(-6F, 8F, -8F);
      Shape1.b(128, 64);
      Shape1.i = true;
      setRotation(Shape1, 0F, 0F, 0F);
      Shape2 = new qp(this, 64, 0);
      Shape2.a(0F, 0F, 0F, 8, 3, 7);
      Shape2.a(-4F, 18F, 0F);
      Shape2.b(128, 64);
      Shape2.i = true;
      setRotation(Shape2, 0F, 0F, 0F);
      Shape3 = new qp(this, 0, 32);
      Shape3.a(0F, 0F, 0F, 2, 6, 2);
      Shape3.a(-1F, 18F, -2F);
      Shape3.b(128, 64);
      Shape3.i = true;
      // Shape3 is the only part given a non-zero angle, 0.4089647 in its f slot.
      setRotation(Shape3, 0.4089647F, 0F, 0F);
  }
  
  public void a(nn entity, float f, float f1, float f2, float f3, float f4, float f5)
  {
      super.a(entity, f, f1, f2, f3, f4, f5);
      a(f, f1, f2, f3, f4, f5);
      Shape1.a(f5);
      Shape2.a(f5);
      Shape3.a(f5);
  }

  public void render()
  {
	  Shape1.a(0.0625f);
	  Shape2.a(0.0625f);
	  Shape3.a(0.0625f);
  }
  
  private void setRotation(qp model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
  
  /**
   * Only delegates to the parent's six-float a; a(nn, ...) calls it before drawing the parts.
   */
  public void a(float f, float f1, float f2, float f3, float f4, float f5)
  {
      super.a(f, f1, f2, f3, f4, f5);
  }

}
