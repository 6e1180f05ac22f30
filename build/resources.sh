#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar and compiles the app's and the libraries'
# resources with Debian's aapt (BUILD-NOTES recipe); run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
A=target/aar G=target/aapt C=target/classes
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$G/resources.ap_
android_custom_package=com.evrerel.diccionario.espanol.sinonimos
CONF
# Nothing to do while the resource file is newer than every input.
if [ -f $G/resources.ap_ ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml -newer $G/resources.ap_ | head -1)" ]; then
  exit 0
fi
for f in $A/*.aar; do rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"; done
mkdir -p $C
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $C; done
# aapt2-only syntax in the libraries' resources
sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' $A/*/res/values*/*.xml
find $A/*/res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $A/*/AndroidManifest.xml | sort -u | paste -sd:)
libres=(); for r in $A/*/res; do libres+=(-S "$r"); done
rm -rf $G; mkdir -p $G/gen
trap 'rm -f $G/resources.ap_' ERR  # a failed step is redone on the next build
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M src/main/AndroidManifest.xml \
  -S src/main/res "${libres[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $G/gen -F $G/resources.ap_
# The committed R.java stays the app's R; the libraries' R classes are compiled here.
rm -r $G/gen/com/evrerel
find $G/gen -name '*.java' > $G/sources
javac -nowarn -encoding UTF-8 -d $C @$G/sources
