/*
 * The mod's entry class: the loader makes one instance, and its handler passes the pre-init event
 * to the element registry that this instance owns.
 */
package assets.oneblock.java;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = OneblockMod.MODID)
public class OneblockMod {
	public static final String MODID = "oneblock";
	public static final Logger LOGGER = LogManager.getLogger(OneblockMod.class);
	public ElementsOneblockMod elements = new ElementsOneblockMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		elements.preInit(event);
	}
}
