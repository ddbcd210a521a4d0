/*
 * Research projects and infusion recipes. A project entry is the list [key, recipe type, result,
 * {recipe, cost}, active]: type 0 is a shaped recipe, 1 a shapeless one, 2 an infusion and 3 a
 * dark infusion, whose recipe is the ingredient array. Activating a project puts its recipe into
 * the host's recipes or into infusionRecipes, once.
 */
package thaumcraft.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.mod_ThaumCraft;

public class ThaumCraftApi {
	public static ArrayList<List> researchProjects = new ArrayList<List>();
	/** Entries are [result, cost, ingredients, dark]. */
	public static ArrayList<List> infusionRecipes = new ArrayList<List>();

	public static void addInfusionRecipe(aan result, int cost, aan[] ingredients, boolean dark) {
		infusionRecipes.add(Arrays.asList(result, cost, ingredients, dark));
	}

	public static int getProjectRecipeType(int project) {
		return (Integer) researchProjects.get(project).get(1);
	}

	public static aan getProjectResult(int project) {
		return (aan) researchProjects.get(project).get(2);
	}

	public static aan[] getProjectInfusionIngredients(int project) {
		Object recipe = ((Object[]) researchProjects.get(project).get(3))[0];
		return recipe instanceof aan[] ? (aan[]) recipe : new aan[0];
	}

	public static String getProjectText(int project) {
		return mod_ThaumCraft.researchDescriptions.getProperty((String) researchProjects.get(project).get(0));
	}

	public static boolean activateProjectRecipe(Integer project) {
		if (project == null || project < 0 || project >= researchProjects.size()) {
			return false;
		}
		List entry = researchProjects.get(project);
		if (!(Boolean) entry.get(4)) {
			entry.set(4, true);
			int type = getProjectRecipeType(project);
			Object[] components = (Object[]) entry.get(3);
			if (type == 0) {
				ModLoader.addRecipe(getProjectResult(project), (Object[]) components[0]);
			} else if (type == 1) {
				ModLoader.addShapelessRecipe(getProjectResult(project), (Object[]) components[0]);
			} else {
				addInfusionRecipe(getProjectResult(project), (Integer) components[1], (aan[]) components[0], type == 3);
			}
		}
		return true;
	}
}
