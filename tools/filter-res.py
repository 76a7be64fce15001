#!/usr/bin/env python3
"""Copy every exploded AAR's res/ into target/lib-res/<aar>/, rewriting what aapt v1 (Android 10)
cannot compile. Framework symbols newer than API 29 are NOT handled here (see tools/android-ext).
Usage: filter-res.py <aar-root-dir> <out-dir>"""
import pathlib, re, shutil, sys
src_root, out_root = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
shutil.rmtree(out_root, ignore_errors=True)
aars = sorted(d for d in src_root.iterdir() if (d / 'res').is_dir())
# 1. AAPT2 <macro> (material): collect from every library, drop the elements, inline @macro/ references
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
for d in aars:
    for f in (d / 'res').glob('values*/*.xml'):
        macros.update(MACRO.findall(f.read_text(encoding='utf-8')))
def inline(m):
    v = macros[m.group(1)]
    while v.startswith('@macro/'): v = macros[v[7:]]
    return v
stats = {}
for d in aars:
    for f in (d / 'res').rglob('*'):
        if f.is_dir(): continue
        rel = f.relative_to(d / 'res')
        out = out_root / d.name / rel
        out.parent.mkdir(parents=True, exist_ok=True)
        if f.suffix != '.xml':
            shutil.copy2(f, out); continue
        t = f.read_text(encoding='utf-8'); o = t
        t = MACRO.sub('', t)
        t = re.sub(r'@macro/([\w.]+)', inline, t)
        # 2. <id name="x"/> shorthand (activity, lifecycle, savedstate) -> <item type="id" name="x"/>
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        # 3. format= on android: attrs inside <declare-styleable> (constraintlayout): "already defined"
        t = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")', r'\1\2', t)
        t = re.sub(r'(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', t)
        # 4. fraction in <dimen> (material): "Fraction types not allowed" -> <item type="dimen"> form
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
        # 5. forward references to ids in layouts/menus/... (material, appcompat): aapt v1 wants @+id/
        if not rel.parts[0].startswith('values'):
            t = re.sub(r'="@id/', '="@+id/', t)
        if t != o: stats[d.name] = stats.get(d.name, 0) + 1
        out.write_text(t, encoding='utf-8')
print('filter-res: %d AAR res dirs, %d macros inlined, files rewritten per AAR: %s' % (len(aars), len(macros), stats))
