#!/usr/bin/env bash
# Compiles src/main/res with the AARs' res (unpacked by libs/) through Debian's aapt:
# R classes for the app, for the other R packages the code imports and for each library
# go to target/generated-sources/r, the packaged resources to target/resources.ap_.
# The library res folders are written for aapt2: a copy of each is changed so aapt takes it.
set -eu
cd "$(dirname "$0")/.."
aars=libs/target/aar
work=target/aapt-res
out=target/generated-sources/r
rm -rf "$work" "$out"
mkdir -p "$work" "$out"
packages="fenvaro.weather.lib:fenvaro.weather.lib.base:fenvaro.weather.lib.base_remote_view:com.fenvaro.lib_ui_astronomy"
resargs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/$name"
  find "$work/$name" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  # macros: replace each @macro/m by its value, then drop the definitions
  macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$work/$name" || true)
  while IFS= read -r m; do
    [ -n "$m" ] || continue
    mname=$(printf '%s' "$m" | sed -E 's/<macro name="([^"]+)">.*/\1/')
    mval=$(printf '%s' "$m" | sed -E 's/<macro name="[^"]+">([^<]*)<\/macro>/\1/')
    grep -rl "@macro/$mname\"" "$work/$name" | xargs -r sed -i "s|@macro/$mname\"|$mval\"|g"
    grep -rl "@macro/$mname<" "$work/$name" | xargs -r sed -i "s|@macro/$mname<|$mval<|g"
  done <<< "$macros"
  find "$work/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<macro name="[^"]+">[^<]*</macro>||g' \
    -e '/<attr name="android:lStar"\/>/d' \
    -e '/<attr format="dimension" name="android:translation[XYZ]"\/>/d' \
    -e 's|<dimen name="m3_fab_corner_size">30%</dimen>|<item name="m3_fab_corner_size" type="dimen" format="float">0.3</item>|' {} +
  find "$work/$name" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
  resargs+=(-S "$work/$name")
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${resargs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J "$out" \
  --auto-add-overlay --extra-packages "$packages"
# API 29's framework has no lStar: androidx.core's code still reads this styleable index.
core=$out/androidx/core/R.java
if [ -f "$core" ] && ! grep -q ColorStateListItem_android_lStar "$core"; then
  v=$(sed -n 's/.*int ColorStateListItem_lStar = \([0-9]*\);.*/\1/p' "$core")
  sed -i "s|public static final int ColorStateListItem_lStar = $v;|&\n        public static final int ColorStateListItem_android_lStar = $v;|" "$core"
fi
