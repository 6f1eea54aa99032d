/*
 * Declares a boolean game rule named giveReversionRecipeBook in the PLAYER category that defaults
 * to true, building its rule type by reflectively calling the static factory func_223568_b on
 * GameRules.BooleanValue.
 */
package net.zalrilix.reversion.world;

import java.lang.reflect.Method;

import net.zalrilix.reversion.ReversionModElements;
import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@ReversionModElements.ModElement.Tag
public class GiveReversionRecipeBookGameRule extends ReversionModElements.ModElement {
	public GiveReversionRecipeBookGameRule(ReversionModElements instance) {
		super(instance, 637);
	}

	/**
	 * Built during class initialisation, so create runs once when the class loads.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("giveReversionRecipeBook", GameRules.Category.PLAYER, create(true));

	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaultValue) {
		try {
			// setAccessible lets the factory be invoked even when it is not public; the null
			// receiver works because the method is static.
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", new Class[]{boolean.class});
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType) createGameruleMethod.invoke(null, defaultValue);
		} catch (Exception e) {
			// Any reflection failure is printed and yields null, which is then handed to
			// func_234903_a_ as the rule type.
			e.printStackTrace();
			return null;
		}
	}

}
