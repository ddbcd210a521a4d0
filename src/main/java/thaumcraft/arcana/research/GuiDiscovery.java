/*
 * Shows one research project as a 256 by 256 panel whose layout is picked by the project's recipe
 * type: a 3x3 grid for types 0 and 1, or fixed ingredient points for types 2 and 3. For types 0
 * and 1 the grid is built once, on the first frame, from the first recipe in
 * ThaumCraftCore.recipeList of the right class whose b().a(...) accepts the project result. Its
 * private ingredient fields are copied into cgrid and ctext. Each call to a(...) then hit-tests
 * the mouse against item centres to choose label text for u, adds cost and page text, and draws
 * every item through the shared itemRenderer.
 */
package thaumcraft.arcana.research;

import java.util.List;

import org.lwjgl.opengl.GL11;

import thaumcraft.api.ThaumCraftApi;

import unnamed.ModLoader;
import unnamed.ThaumCraftCore;
import unnamed.aai;
import unnamed.aan;
import unnamed.aif;
import unnamed.es;
import unnamed.tf;
import unnamed.tw;
import unnamed.vp;

class GuiDiscovery extends vp
{
  private int project;
  /**
   * Static, so every GuiDiscovery instance shares one renderer.
   */
  protected static tw itemRenderer = new tw();

  public GuiDiscovery(int project)
  {
    this.project = project;
  }

  @Override
  public void a(int mouseX, int mouseY, float partialTicks)
  {
    super.a(mouseX, mouseY, partialTicks);
    int xSize = 256;
    int ySize = 256;
    // Half of what q exceeds 256 by; for example q = 400 gives guiLeft = 72, and guiTop is found
    // the same way from r.
    int guiLeft = (this.q - xSize) / 2;
    int guiTop = (this.r - ySize) / 2;
    int background = 0;
    int recipeType = ThaumCraftApi.getProjectRecipeType(this.project);
    // Types 0 and 1 share one texture; any other type leaves background at 0.
    switch (recipeType)
    {
    case 0:
    case 1:
      background = this.p.p.b("/thaumcraft/resources/guiscrollcraft.png");
      break;
    case 2:
      background = this.p.p.b("/thaumcraft/resources/guiscrollinf.png");
      break;
    case 3:
      background = this.p.p.b("/thaumcraft/resources/guiscrollinfdark.png");
    }

    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.p.p.b(background);
    b(guiLeft, guiTop, 0, 0, xSize, ySize);

    aan[] infusionItems = ThaumCraftApi.getProjectInfusionIngredients(this.project);

    // ctext doubles as the built-grid flag, and both generators assign it before searching, so a
    // project with no matching recipe keeps an all-empty grid and is not searched again on later
    // frames.
    if (this.ctext == null) {
      if (recipeType == 0)
        generateShapedGrid();
      else if (recipeType == 1) {
        generateShapelessGrid();
      }
    }
    int relX;
    int relY;
    if ((recipeType <= 1) && (this.ctext != null))
    {
      // Show the name of the hovered grid slot
      for (int w = 0; w < 3; w++)
        for (int h = 0; h < 3; h++)
          if (this.ctext[w][h].length() > 0)
          {
            // Slot (w, h) is centred at (88 + 24w, 56 + 24h) from the panel corner; the +8 puts
            // relX at 0 on the centre's left edge. For example, guiLeft 72 and w = 1 give a hit
            // for mouseX from 176 to 191.
            relX = mouseX - (guiLeft + 88 + w * 24) + 8;
            relY = mouseY - (guiTop + 56 + h * 24) + 8;
            // Accepts relX 0 to 15 and relY 0 to 16 around each centre.
            if ((relX >= 0) && (relY >= 0) && (relX < 16) && (relY <= 16))
            {
              String text = this.ctext[w][h];
              int halfWidth = this.u.a(text) / 2;
              this.u.a(text, this.q / 2 - halfWidth, this.r / 2, 15790320);
            }
          }
      // The result item sits at (176, 80), to the right of the grid.
      relX = mouseX - (guiLeft + 176) + 8;
      relY = mouseY - (guiTop + 80) + 8;
      if ((relX >= 0) && (relY >= 0) && (relX < 16) && (relY <= 16))
      {
        String text = (String)ThaumCraftApi.getProjectResult(this.project).q().get(0);
        int halfWidth = this.u.a(text) / 2;
        this.u.a(text, this.q / 2 - halfWidth, this.r / 2, 15790320); 
      }

      String text = (String)ThaumCraftApi.getProjectResult(this.project).q().get(0);
      this.u.a(text, this.q / 2 - 80, this.r / 2 - 110, 15790320);
    }
    else if ((recipeType == 2) || (recipeType == 3)) {
      for (int a = 0; a < infusionItems.length; a++)
      {
        // Ingredient a takes its centre from pos2 or pos3, so the ingredient count must not exceed
        // 6 for type 2 or 5 for type 3.
        relX = mouseX - (guiLeft + (recipeType == 2 ? this.pos2[a][0] : this.pos3[a][0])) + 8;
        relY = mouseY - (guiTop + (recipeType == 2 ? this.pos2[a][1] : this.pos3[a][1])) + 8;
        if ((relX >= 0) && (relY >= 0) && (relX < 16) && (relY <= 16))
        {
          String text = (String)infusionItems[a].q().get(0);
          int halfWidth = this.u.a(text) / 2;
          // Hover labels go 20 below the middle of r for type 2 and 5 above it for type 3.
          this.u.a(text, this.q / 2 - halfWidth, (recipeType == 2 ? 20 : -5) + this.r / 2, 15790320);
        }
      }
      relX = mouseX - (guiLeft + 128) + 8;
      relY = mouseY - (guiTop + (recipeType == 2 ? 93 : 98)) + 8;
      if ((relX >= 0) && (relY >= 0) && (relX < 16) && (relY <= 16))
      {
        String text = (String)ThaumCraftApi.getProjectResult(this.project).q().get(0);
        int halfWidth = this.u.a(text) / 2;
        this.u.a(text, this.q / 2 - halfWidth, (recipeType == 2 ? 20 : -5) + this.r / 2, 15790320);
      }

      String text = (String)ThaumCraftApi.getProjectResult(this.project).q().get(0);
      this.u.a(text, this.q / 2 - 80, this.r / 2 - 110, 15790320);

      List projectData = (List)ThaumCraftApi.researchProjects.get(this.project);
      if (projectData != null) {
        // The project entry's fourth element is an Object array whose second slot holds the cost
        // as an Integer.
        Object[] components = (Object[])projectData.get(3);
        if (recipeType == 2)
        {
          int cost = ((Integer)components[1]).intValue();
          text = cost + " Vis";
          int halfWidth = this.u.a(text) / 2;
          this.u.a(text, this.q / 2 - halfWidth, this.r / 2 - 20, 15790320);
        } else {
          // Type 3 splits the cost with integer division: a cost of 10 shows as 6 Vis and 3 Taint,
          // so the parts can sum to less than the cost.
          int cost1 = ((Integer)components[1]).intValue() * 2 / 3;
          int cost2 = ((Integer)components[1]).intValue() / 3;
          text = cost1 + " Vis / " + cost2 + " Taint";
          int halfWidth = this.u.a(text) / 2;
          this.u.a(text, this.q / 2 - halfWidth, this.r / 2 - 20, 15790320);
        }
      }

    }

    this.u.a(String.valueOf(ThaumCraftApi.getProjectText(this.project)), this.q / 2 - 82, 42 + this.r / 2, 164, 2434341);

    // The addition runs left to right before the string joins, so project 4 in a list of 12 gives
    // "5/12".
    String text = this.project + 1 + "/" + ThaumCraftApi.researchProjects.size();
    this.u.b(text, this.q / 2 + 80 - this.u.a(text), this.r / 2 - 110, 2434341);

    tf.c();
    GL11.glPushMatrix();
    GL11.glTranslatef(guiLeft, guiTop, 0.0F);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    GL11.glEnable(32826);
    short lightX = 240;
    short lightY = 240;
    es.a(es.b, lightX / 1.0F, lightY / 1.0F);
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

    // Grid items are drawn only where cgrid holds a non-null entry; the result is drawn whatever
    // the grid holds.
    if (recipeType <= 1) {
      for (int w = 0; w < 3; w++)
        for (int h = 0; h < 3; h++)
          if (this.cgrid[w][h] != null)
            drawItem(new int[] { 88 + w * 24, 56 + h * 24 }, this.cgrid[w][h]);
      drawItem(new int[] { 176, 80 }, ThaumCraftApi.getProjectResult(this.project));
    } else {
      for (int a = 0; a < infusionItems.length; a++) {
        drawItem(recipeType == 2 ? this.pos2[a] : this.pos3[a], infusionItems[a]);
      }
      drawItem(new int[] { 128, recipeType == 2 ? 93 : 98 }, ThaumCraftApi.getProjectResult(this.project));
    }

    GL11.glDisable(32826);
    tf.a();
    GL11.glDisable(2896);
    GL11.glDisable(2929);
    GL11.glPopMatrix();

    // a(...) of the superclass runs a second time here, after the item pass and the matrix pop.
    super.a(mouseX, mouseY, partialTicks);
    GL11.glEnable(2896);
    GL11.glEnable(2929);
  }

  /**
   * Each loop pass skips entries that are not aai; an exception while reading fields is printed
   * and the search goes on to the next recipe.
   */
  private void generateShapedGrid()
  {
    this.ctext = new String[][] { { "", "", "" }, { "", "", "" }, { "", "", "" } };

    aan src = ThaumCraftApi.getProjectResult(this.project);
    for (int idx = 0; idx < ThaumCraftCore.recipeList.size(); idx++)
      if ((ThaumCraftCore.recipeList.get(idx) instanceof aai))
      {
        aai shapedRecipe = (aai)ThaumCraftCore.recipeList.get(idx);
        if (shapedRecipe.b().a(src)) {
          try
          {
            // Recipe width, height and ingredients are private fields
            int width = ((Integer)ModLoader.getPrivateValue(aai.class, shapedRecipe, 0)).intValue();
            int height = ((Integer)ModLoader.getPrivateValue(aai.class, shapedRecipe, 1)).intValue();
            aan[] items = (aan[])ModLoader.getPrivateValue(aai.class, shapedRecipe, 2);
            for (int i = 0; (i < width) && (i < 3); i++)
              for (int j = 0; (j < height) && (j < 3); j++) {
                // The flat array is row-major: with width 2, column 1 of row 1 is index 1 + 1 * 2
                // = 3. Null entries leave that slot's text empty, and anything beyond 3 columns or
                // rows is dropped.
                if (items[(i + j * width)] == null)
                  continue;
                this.cgrid[i][j] = items[(i + j * width)];
                this.ctext[i][j] = ((String)this.cgrid[i][j].q().get(0));
              }
            // Returning here stops at the first matching recipe.
            return;
          }
          catch (IllegalArgumentException e)
          {
            e.printStackTrace();
          } catch (SecurityException e) {
            e.printStackTrace();
          } catch (NoSuchFieldException e) {
            e.printStackTrace();
          }
        }
      }
  }

  private void generateShapelessGrid()
  {
    this.ctext = new String[][] { { "", "", "" }, { "", "", "" }, { "", "", "" } };

    aan src = ThaumCraftApi.getProjectResult(this.project);
    for (int idx = 0; idx < ThaumCraftCore.recipeList.size(); idx++)
      if ((ThaumCraftCore.recipeList.get(idx) instanceof aif))
      {
        aif shapelessRecipe = (aif)ThaumCraftCore.recipeList.get(idx);
        if (shapelessRecipe.b().a(src)) {
          try
          {
            // Field index 1 of aif is read as its ingredient list.
            List items = (List)ModLoader.getPrivateValue(aif.class, shapelessRecipe, 1);
            int i = 0;
            int j = 0;
            // Fill the 3x3 grid row by row
            for (int cc = 0; (cc < items.size()) && (cc < 9); cc++) {
              // A null entry is skipped without taking a slot, so later items shift forward.
              if (items.get(cc) == null) {
                continue;
              }
              this.cgrid[i][j] = ((aan)items.get(cc));
              this.ctext[i][j] = ((String)this.cgrid[i][j].q().get(0));
              // i is the column index, as in the drawing loop, so four items fill (0,0), (1,0),
              // (2,0) and then (0,1).
              if (++i > 2) {
                i = 0;
                j++;
              }

            }
            return;
          }
          catch (IllegalArgumentException e)
          {
            e.printStackTrace();
          } catch (SecurityException e) {
            e.printStackTrace();
          } catch (NoSuchFieldException e) {
            e.printStackTrace();
          }
        }
      }
  }

  /**
   * Centres, offset from the panel corner, for up to 6 type-2 ingredients and up to 5 type-3
   * ingredients.
   */
  int[][] pos2 = { { 128, 26 }, { 71, 126 }, { 185, 126 }, { 95, 74 }, { 160, 74 }, { 128, 131 } };
  int[][] pos3 = { { 128, 35 }, { 188, 79 }, { 164, 150 }, { 93, 149 }, { 67, 78 } };
  /**
   * Indexed [column][row] and filled only by the two generators; a new instance starts with every
   * slot null.
   */
  aan[][] cgrid = { { null, null, null }, { null, null, null }, { null, null, null } };
  String[][] ctext = null;

  private void drawItem(int[] position, aan item)
  {
    // Positions are item centres; subtracting 8 gives the corner passed to itemRenderer.
    int x = position[0] - 8;
    int y = position[1] - 8;
    // g and itemRenderer.b are set to 100 only around the two itemRenderer calls and put back to 0
    // afterward, so later calls start from 0.
    this.g = 100.0F;
    itemRenderer.b = 100.0F;
    itemRenderer.a(this.u, this.p.p, item, x, y);
    itemRenderer.b(this.u, this.p.p, item, x, y);
    itemRenderer.b = 0.0F;
    this.g = 0.0F;
  }

  public boolean b()
  {
    return false;
  }

  @Override
  public void e()
  {
    super.e();
  }
}
